// Stand-in for com.adjust.sdk.LogLevel (Adjust SDK 4.x), which no registry here serves.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
