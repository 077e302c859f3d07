/*
 * Supplies a java.util.Random by casting whatever implStorage.get() returns.
 */
package app.random

import java.util.Random

class PlatformRandom : RandomSource() {
    val implStorage = ImplStorage()

    override fun getRandom(): Random = implStorage.get() as Random
}
