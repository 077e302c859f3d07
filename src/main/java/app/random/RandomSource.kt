/*
 * An abstract RandomHolder subtype that requires subclasses to supply a java.util.Random through
 * getRandom.
 */
package app.random

import java.util.Random

abstract class RandomSource : RandomHolder() {
    public abstract fun getRandom(): Random
}
