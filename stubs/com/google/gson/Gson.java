// Stand-in for Gson, built through the 12-argument constructor that the app's JsonResourceReader
// calls and no served Gson exposes. It hands the parsing of JSON into the requested type to
// Jackson databind, reading fields as Gson does, and applies the date adapters among its factories.
package com.google.gson;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class Gson {
    /** Whether readers of this Gson parse leniently. */
    public final boolean lenient;

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Only lenient and the date factories are used; Gson also applies the rest, such as field
     * naming, exclusions and instance creators.
     */
    public Gson(Object excluder, Object fieldNaming, Map<Object, Object> instanceCreators,
            boolean serializeNulls, boolean complexMapKeys, boolean nonExecutable,
            boolean escapeHtml, boolean prettyPrinting, boolean lenient,
            boolean specialFloatingPoint, Object longSerialization, List<Object> factories) {
        this.lenient = lenient;
        mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        SimpleModule module = new SimpleModule();
        for (Object factory : factories) {
            if (factory instanceof TypeAdapters.Factory) {
                addDateType(module, (TypeAdapters.Factory) factory);
            }
        }
        mapper.registerModule(module);
    }

    private static <T extends Date> void addDateType(SimpleModule module, TypeAdapters.Factory factory) {
        @SuppressWarnings("unchecked")
        final Class<T> type = (Class<T>) factory.type;
        final DefaultDateTypeAdapter adapter = factory.adapter;
        module.addDeserializer(type, new StdDeserializer<T>(type) {
            @Override
            public T deserialize(JsonParser parser, DeserializationContext context)
                    throws IOException {
                return type.cast(adapter.read(type, parser.getValueAsString()));
            }
        });
    }

    /** Reads the next JSON value from reader as typeOfT. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(JsonReader reader, Type typeOfT) {
        try {
            return (T) mapper.readValue(reader.parser(mapper.getFactory()),
                    mapper.getTypeFactory().constructType(typeOfT));
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse JSON as " + typeOfT, e);
        }
    }

    /** Throws when anything but white space follows the value read from reader. */
    public static void assertFullConsumption(Object obj, JsonReader reader) {
        try {
            if (reader.parser(null).nextToken() != null) {
                // Gson throws JsonIOException here; this stub throws IllegalStateException.
                throw new IllegalStateException("JSON document was not fully consumed.");
            }
        } catch (IOException e) {
            throw new IllegalStateException("JSON document was not fully consumed.", e);
        }
    }
}
