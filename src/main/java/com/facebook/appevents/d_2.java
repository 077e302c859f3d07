package com.facebook.appevents;

/** An app event; f is its name. */
public class d_2 {
    public final String f;

    public d_2(String name) {
        this.f = name;
    }
}
