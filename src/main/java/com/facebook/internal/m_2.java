package com.facebook.internal;

/**
 * Settings fetched for one app: h turns automatic analytics on, m holds the restrictive-data
 * rules as JSON.
 */
public class m_2 {
    public boolean h;
    public String m;
}
