// Stand-in for Gson's GsonBuilder, whose settings the app's JsonResourceReader reads under the
// shrunk field names that no served Gson exposes. Each field holds Gson's default setting.
package com.google.gson;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonBuilder {
    /** Which fields are left out: none. */
    public Object a = null;
    /** How longs are written: as numbers. */
    public Object b = null;
    /** How field names map to JSON names: unchanged. */
    public Object c = null;
    /** Instance creators by type. */
    public final Map<Object, Object> d_3 = new HashMap<>();
    /** Type adapter factories added by the user. */
    public final List<Object> e = new ArrayList<>();
    /** Type adapter factories for type hierarchies. */
    public final List<Object> f = new ArrayList<>();
    /** Whether nulls are written. */
    public boolean g = false;
    /** The date pattern, if any. */
    public String h = null;
    /** The date and time styles. */
    public int i = DateFormat.DEFAULT;
    public int j = DateFormat.DEFAULT;
    /** Whether map keys are written as complex values. */
    public boolean k = false;
    /** Whether NaN and infinities are allowed. */
    public boolean l = false;
    /** Whether HTML characters are escaped. */
    public boolean m = true;
    /** Whether output is pretty printed. */
    public boolean n = false;
    /** Whether output is prefixed to be non-executable. */
    public boolean o = false;
    /** Whether parsing is lenient. */
    public boolean p = false;
}
