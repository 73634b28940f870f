// Stand-in for Gson's TypeAdapters.newFactory, which the app's JsonResourceReader calls to register
// its date adapters; the Gson stand-in applies each factory to its type.
package com.google.gson.internal.bind;

import com.google.gson.DefaultDateTypeAdapter;

public final class TypeAdapters {
    private TypeAdapters() {
    }

    /** A date adapter for one type. */
    public static final class Factory {
        public final Class<?> type;
        public final DefaultDateTypeAdapter adapter;

        Factory(Class<?> type, DefaultDateTypeAdapter adapter) {
            this.type = type;
            this.adapter = adapter;
        }
    }

    /**
     * Gson returns a TypeAdapterFactory; this returns a plain holder.
     */
    public static Factory newFactory(Class<?> type, DefaultDateTypeAdapter adapter) {
        return new Factory(type, adapter);
    }
}
