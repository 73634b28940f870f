/*
 * Reads a raw JSON resource and turns it into a typed list. readRawText loads the resource into
 * one string, loadList builds a Gson instance from the parts held by a new GsonBuilder, and
 * fromJson parses the string and requires that nothing follows the parsed value. Read errors are
 * logged instead of thrown, so parsing then sees whatever text was read before the failure.
 */
package com.fenraro.hpcharacterquiz.json;

import android.content.res.Resources;
import android.util.Log;

import com.google.gson.DefaultDateTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Reads from a raw JSON resource and can create a collection of data objects
 * using Gson.
 */

public class JsonResourceReader
{
    private static final String TAG = JsonResourceReader.class.getSimpleName();

    /**
     * Joins the resource's lines with no separator, because readLine strips line endings;
     * pretty-printed JSON still parses since its line breaks sit between tokens. Never returns
     * null: on an encoding or read error it returns the text gathered so far, possibly empty.
     */
    private static String readRawText(Resources resources, int resourceID )
    {
        InputStream resourceReader = resources.openRawResource(resourceID);
        Writer writer = new StringWriter();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(resourceReader, "UTF-8"));
            String line = reader.readLine();
            while(null != line)
            {
                writer.write(line);
                line = reader.readLine();
            }
        }
        catch(UnsupportedEncodingException uex)
        {
            Log.e(TAG, "UnsupportedEncodingException while using JSONResourceReader", uex);
        }
        catch(IOException e)
        {
            Log.e(TAG, "IOException while using JSONResourceReader", e);
        }
        finally
        {
            try
            {
                // Closing the raw stream in finally releases it after both success and failure.
                resourceReader.close();
            }
            catch(IOException e)
            {
                Log.e(TAG, "IOException while closing resourceReader", e);
            }
        }

        return writer.toString();
    }

    /**
     * Creates objects from a JSON resource file.
     *
     * @param resources  android resource handler
     * @param resourceID id of the JSON resource file
     * @param type  type of List
     * @param <T>   class type of the list elements.
     * @return a List of elements of the type T, specified by the JSON resource.
     */
    public static <T> List<T> loadList(Resources resources, int resourceID, TypeToken<List<T>> type)
    {
        String jsonData = readRawText(resources, resourceID);
        GsonBuilder builder = new GsonBuilder();
        // The capacity leaves room for both factory lists plus the three date factories that may
        // be added below.
        List factories = new ArrayList( builder.factories.size() +
                builder.hierarchyFactories.size() + 3 );
        factories.addAll( builder.factories );
        // Reversed so that factories registered later are consulted first; for this new builder
        // both lists are empty, so the reversals change nothing here.
        Collections.reverse( factories );

        List hierarchyFactories = new ArrayList( builder.hierarchyFactories );
        Collections.reverse( hierarchyFactories );
        factories.addAll( hierarchyFactories );

        // With no pattern and a date or time style of DateFormat.DEFAULT, no date adapters are added
        // and dates use the default handling.
        String datePattern = builder.datePattern;
        int dateStyle = builder.dateStyle;
        int timeStyle = builder.timeStyle;

        DefaultDateTypeAdapter dateTypeAdapter;
        DefaultDateTypeAdapter timestampTypeAdapter;
        DefaultDateTypeAdapter sqlDateTypeAdapter;

        // A new builder has no pattern and DateFormat.DEFAULT for both styles, so this branch is
        // taken, and because the inner test needs both styles to be non-default, no date factories
        // are added.
        if ( null == datePattern || "".equals( datePattern.trim() ) ) {
            if ( ! ( DateFormat.DEFAULT == dateStyle || DateFormat.DEFAULT == timeStyle ) ) {
                dateTypeAdapter = new DefaultDateTypeAdapter( Date.class, dateStyle, timeStyle );
                timestampTypeAdapter = new DefaultDateTypeAdapter( Timestamp.class, dateStyle, timeStyle );
                sqlDateTypeAdapter =
                        new DefaultDateTypeAdapter( java.sql.Date.class, dateStyle, timeStyle );

                factories.add( TypeAdapters.newFactory( Date.class, dateTypeAdapter ) );
                factories.add( TypeAdapters.newFactory( Timestamp.class, timestampTypeAdapter ) );
                factories.add( TypeAdapters.newFactory( java.sql.Date.class, sqlDateTypeAdapter ) );
            }
        } else {
            dateTypeAdapter = new DefaultDateTypeAdapter( Date.class, datePattern );
            timestampTypeAdapter = new DefaultDateTypeAdapter( Timestamp.class, datePattern );
            sqlDateTypeAdapter = new DefaultDateTypeAdapter( java.sql.Date.class, datePattern );

            factories.add( TypeAdapters.newFactory( Date.class, dateTypeAdapter ) );
            factories.add( TypeAdapters.newFactory( Timestamp.class, timestampTypeAdapter ) );
            factories.add( TypeAdapters.newFactory( java.sql.Date.class, sqlDateTypeAdapter ) );
        }

        // Built directly from the builder's settings, so this instance uses Gson's default options
        // plus only the factories assembled above.
        Gson gson = new Gson(builder.excluder, builder.fieldNamingPolicy, builder.instanceCreators,
                builder.serializeNulls, builder.complexMapKeySerialization,
                builder.generateNonExecutableJson, builder.escapeHtmlChars, builder.prettyPrinting,
                builder.lenient, builder.serializeSpecialFloatingPointValues,
                builder.longSerializationPolicy, factories);
        // type.type is the full generic type captured by the token, for example a List of
        // questions, which lets Gson create elements of the right class rather than plain maps.
        return fromJson( gson, jsonData, type.type );
    }

    private static <T> T fromJson( Gson gson, String json, Type typeOfT ) {
        T object = null;

        if ( null != json ) {
            StringReader sr = new StringReader( json );
            JsonReader jr = new JsonReader( sr );
            // Gives the reader the same leniency setting as the Gson instance.
            jr.lenient = gson.lenient;

            object = gson.fromJson(jr, typeOfT);
            // Throws when anything but the end of the document remains after the first value, so
            // trailing content is an error rather than silently ignored; nothing is checked when
            // the parsed object is null.
            Gson.assertFullConsumption(object, jr);
        }

        return object;
    }
}
