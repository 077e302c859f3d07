package com.applovin.impl;

/** String helper. */
public final class vs {
    public static String b(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
