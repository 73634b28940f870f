// Stand-in for Gson's TypeToken: an anonymous subclass captures its type argument in the field c,
// the shrunk name that the app's JsonResourceReader reads.
package com.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type c;

    protected TypeToken() {
        c = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
