/*
 * A plain HashMap has no locking of its own, so every read and write must synchronize on this
 * object.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one running request per key; inFlight is guarded by this object's lock.
 */
public final class RequestDeduplicator {
    public final Map<String, Object> inFlight = new HashMap<>();
}
