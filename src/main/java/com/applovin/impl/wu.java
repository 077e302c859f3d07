package com.applovin.impl;

/** Grows a builder capacity by the length of a string ("null" for null). */
public final class wu {
    public static int c(int capacity, String s) {
        return capacity + String.valueOf(s).length();
    }
}
