/*
 * After creation a DASH chunk source can be handed a new track selection, or a new manifest
 * together with its index. Factory is the one construction path shown. It returns the concrete
 * DefaultDashChunkSource and takes everything up front: the manifest, exclusion list, index and
 * indices, selection, type, offsetMs, the enabled flag and the formats.
 */
package com.google.android.exoplayer2.source.dash;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

import java.util.ArrayList;

public interface DashChunkSource extends ChunkSource {
    void updateTrackSelection(ExoTrackSelection selection);

    void updateManifest(k9.DashManifest manifest, int index);

    interface Factory {
        /**
         * The last two arguments, handler and listener, may be null.
         */
        DefaultDashChunkSource createDashChunkSource(
                LoaderErrorThrower thrower, k9.DashManifest manifest, j9.BaseUrlExclusionList exclusions, int index,
                int[] indices, ExoTrackSelection selection, int type, long offsetMs,
                boolean enabled, ArrayList formats, @Nullable
                PlayerEmsgHandler.PlayerTrackEmsgHandler handler, @Nullable TransferListener listener);
    }
}
