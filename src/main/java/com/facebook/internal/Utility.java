/*
 * Converts org.json containers to Java collections, reading every entry with optString, so numbers
 * and booleans become their text.
 */
package com.facebook.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** JSON to plain collections; every value is read as a string. */
public final class Utility {
    public static List<String> convertJSONArrayToList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public static Map<String, String> convertJSONObjectToStringMap(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Keys are read in the object's order, but the HashMap keeps none; a nested object or
            // array is stored as its JSON text.
            map.put(key, object.optString(key));
        }
        return map;
    }
}
