/*
 * Only nests PlayerTrackEmsgHandler, the per-track type that the chunk source factory accepts.
 */
package com.google.android.exoplayer2.source.dash;

public final class PlayerEmsgHandler {

    /** Handles the in-band event messages of one track. */
    public static final class PlayerTrackEmsgHandler {
    }
}
