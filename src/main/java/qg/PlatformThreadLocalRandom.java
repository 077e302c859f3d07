/*
 * A RandomSource backed by the calling thread's own generator, so threads do not share one Random.
 */
package qg;

import app.random.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Draws from the platform's ThreadLocalRandom. */
public final class PlatformThreadLocalRandom extends RandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
