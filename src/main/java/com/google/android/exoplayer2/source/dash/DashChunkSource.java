package com.google.android.exoplayer2.source.dash;

import androidx.annotation.Nullable;

import ba.h_2;

import da.f0_2;
import da.l0_2;

import i9.i_2;

import java.util.ArrayList;

public interface DashChunkSource extends i_2 {
    void updateTrackSelection(h_2 selection);

    void updateManifest(k9.c_2 manifest, int index);

    interface Factory {
        /**
         * The last two arguments, handler and listener, may be null.
         */
        DefaultDashChunkSource createDashChunkSource(
                f0_2 thrower, k9.c_2 manifest, j9.a_2 exclusions, int index,
                int[] indices, h_2 selection, int type, long offsetMs,
                boolean enabled, ArrayList formats, @Nullable
                PlayerEmsgHandler.PlayerTrackEmsgHandler handler, @Nullable l0_2 listener);
    }
}
