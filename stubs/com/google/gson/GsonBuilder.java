// Stand-in for Gson's GsonBuilder, whose setting fields the app's JsonResourceReader reads and no
// served Gson exposes. Each field holds Gson's default setting.
package com.google.gson;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson starts excluder and the long and field-naming policies as default objects, where this stub
 * has null.
 */
public final class GsonBuilder {
    /** Which fields are left out: none. */
    public Object excluder = null;
    /** How longs are written: as numbers. */
    public Object longSerializationPolicy = null;
    /** How field names map to JSON names: unchanged. */
    public Object fieldNamingPolicy = null;
    /** Instance creators by type. */
    public final Map<Object, Object> instanceCreators = new HashMap<>();
    /** Type adapter factories added by the user. */
    public final List<Object> factories = new ArrayList<>();
    /** Type adapter factories for type hierarchies. */
    public final List<Object> hierarchyFactories = new ArrayList<>();
    /** Whether nulls are written. */
    public boolean serializeNulls = false;
    /** The date pattern, if any. */
    public String datePattern = null;
    /** The date and time styles. */
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;
    /** Whether map keys are written as complex values. */
    public boolean complexMapKeySerialization = false;
    /** Whether NaN and infinities are allowed. */
    public boolean serializeSpecialFloatingPointValues = false;
    /** Whether HTML characters are escaped. */
    public boolean escapeHtmlChars = true;
    /** Whether output is pretty printed. */
    public boolean prettyPrinting = false;
    /** Whether output is prefixed to be non-executable. */
    public boolean generateNonExecutableJson = false;
    /** Whether parsing is lenient. */
    public boolean lenient = false;
}
