/*
 * Process-wide singleton holding a mutable, unsynchronized list of sessions, which callers reach
 * directly through the public field.
 */
package app.adevents;

import java.util.ArrayList;
import java.util.Collection;

import app.adsession.AdSession;

/**
 * The ad sessions that are running and receive device events.
 */
public final class AdSessionRegistry {
    public static final AdSessionRegistry instance = new AdSessionRegistry();

    public final Collection<AdSession> sessions = new ArrayList<>();
}
