/*
 * Plain mutable holder; a new instance has logging off and null restrictive-data JSON.
 */
package com.facebook.internal;

/**
 * Settings fetched for one app: automaticLoggingEnabled turns automatic analytics on,
 * restrictiveDataSetting holds the restrictive-data rules as JSON.
 */
public class FetchedAppSettings {
    public boolean automaticLoggingEnabled;
    public String restrictiveDataSetting;
}
