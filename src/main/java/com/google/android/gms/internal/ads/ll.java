/*
 * Declares one conversion from any object to a JSONObject, which may throw JSONException.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface ll {
    JSONObject h_4(Object value) throws JSONException;
}
