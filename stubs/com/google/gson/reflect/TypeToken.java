// Stand-in for Gson's TypeToken: an anonymous subclass captures its type argument in the field
// type, which the app's JsonResourceReader reads.
package com.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    /**
     * Gson keeps this private, read through getType().
     */
    public final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
