/*
 * Holds the callback contract for emoji metadata loading, which reports either a built
 * EmojiMetadataRepo or the Throwable that stopped it.
 */
package androidx.emoji2.text;

/**
 * Emoji loading callbacks.
 */
public final class EmojiCallbacks {

    /** Told once whether the metadata loaded or failed. */
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(EmojiMetadataRepo repo);

        public abstract void onFailed(Throwable error);
    }
}
