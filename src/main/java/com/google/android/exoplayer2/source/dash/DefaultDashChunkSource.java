package com.google.android.exoplayer2.source.dash;

/**
 * The chunk source DashChunkSource.Factory factories create.
 */
public final class DefaultDashChunkSource {
}
