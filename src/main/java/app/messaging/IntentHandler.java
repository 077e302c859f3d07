/*
 * finish() lowers runningTasks by one under the object's lock, stopping at zero.
 */
package app.messaging;

import android.content.Intent;

/**
 * Counts the intents being handled; finish() ends one of them.
 */
public class IntentHandler {
    public int runningTasks;

    public synchronized void finish(Intent intent) {
        if (runningTasks > 0) runningTasks--;
    }
}
