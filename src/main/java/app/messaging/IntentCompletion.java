/*
 * finish() removes the wakeful extra from the given intent in place; an intent without that extra
 * is left as it was.
 */
package app.messaging;

import android.content.Intent;

/**
 * Ends the work started for a wakeful intent: the intent loses its wakeful mark.
 */
public final class IntentCompletion {
    public static final String EXTRA_WAKEFUL = "app.messaging.wakeful";

    public static void finish(Intent intent) {
        intent.removeExtra(EXTRA_WAKEFUL);
    }
}
