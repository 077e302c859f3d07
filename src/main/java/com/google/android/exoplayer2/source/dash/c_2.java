package com.google.android.exoplayer2.source.dash;

/**
 * The chunk source a_2.a_3 factories create.
 */
public final class c_2 {
}
