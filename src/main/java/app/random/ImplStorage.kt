/*
 * Gives each thread its own Random, so no Random instance is shared between threads.
 */
package app.random

import java.util.Random

/** One Random per thread, made on the thread's first get(). */
class ImplStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
