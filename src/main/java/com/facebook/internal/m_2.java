package com.facebook.internal;

/**
 * Settings of one app: h turns automatic app-event logging on, m is the restrictive-data JSON
 * (per event name: is_deprecated_event, deprecated_param, restrictive_param,
 * process_event_name).
 */
public class m_2 {
    public boolean h;
    public String m;
}
