/*
 * Example: capacity 10 with "abc" gives 13; with null it gives 14.
 */
package com.applovin.impl;

/** Grows a builder capacity by the length of a string ("null" for null). */
public final class StringSizes {
    public static int addLength(int capacity, String s) {
        return capacity + String.valueOf(s).length();
    }
}
