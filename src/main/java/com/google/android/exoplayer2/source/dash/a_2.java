package com.google.android.exoplayer2.source.dash;

import androidx.annotation.Nullable;

import ba.h_2;

import da.f0_2;
import da.l0_2;

import i9.i_2;

import java.util.ArrayList;

public interface a_2 extends i_2 {
    void b(h_2 selection);

    void h(k9.c_2 manifest, int index);

    interface a_3 {
        /**
         * The last two arguments, handler and listener, may be null.
         */
        c_2 a(
                f0_2 thrower, k9.c_2 manifest, j9.a_2 exclusions, int index,
                int[] indices, h_2 selection, int type, long offsetMs,
                boolean enabled, ArrayList formats, @Nullable
                d_2.c_2 handler, @Nullable l0_2 listener);
    }
}
