package com.google.android.exoplayer2.source.dash;

public final class d_2 {

    /** Handles the in-band event messages of one track. */
    public static final class c_2 {
    }
}
