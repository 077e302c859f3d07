// Stand-in for com.adjust.sdk.Util (Adjust SDK, com.adjust.sdk:adjust-android 4.x), which no registry here serves.
package com.adjust.sdk;

public class Util {
    private Util() {
    }

    /** 0 for null, else the string's hash code. */
    public static int hashString(String value) {
        return value == null ? 0 : value.hashCode();
    }
}
