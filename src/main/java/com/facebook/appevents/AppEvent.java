/*
 * Event value object whose name is fixed at construction.
 */
package com.facebook.appevents;

/** An app event with its name. */
public class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
