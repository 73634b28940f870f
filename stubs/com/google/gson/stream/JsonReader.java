// Stand-in for Gson's JsonReader over a text, whose leniency the app's JsonResourceReader sets. The
// Gson stand-in reads it through a Jackson parser.
package com.google.gson.stream;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.json.JsonReadFeature;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {
    public boolean lenient;

    private final Reader in;
    private com.fasterxml.jackson.core.JsonParser parser;

    public JsonReader(Reader in) {
        this.in = in;
    }

    /** The parser over this reader's text, made by factory on first use with this leniency. */
    public com.fasterxml.jackson.core.JsonParser parser(JsonFactory factory) throws IOException {
        if (parser == null) {
            parser = factory.createParser(in);
            // Gson's leniency accepts more, such as unquoted values and NaN.
            if (lenient) {
                for (JsonReadFeature feature : new JsonReadFeature[] {
                        JsonReadFeature.ALLOW_JAVA_COMMENTS, JsonReadFeature.ALLOW_SINGLE_QUOTES,
                        JsonReadFeature.ALLOW_UNQUOTED_FIELD_NAMES}) {
                    parser.configure(feature.mappedFeature(), true);
                }
            }
        }
        return parser;
    }
}
