/*
 * Checks the random source in three ways: the holder's implementation draws ints within bounds,
 * the platform wrapper hands back one Random per instance, and the serialized default object reads
 * back as itself.
 */
package app.random

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RandomTest {
    @Test
    fun implementationDrawsNumbers() {
        val random = RandomHolder.implementation.getRandom()
        repeat(20) { assertTrue(random.nextInt(6) in 0..5) }
        val platform = PlatformRandom()
        assertSame(platform.getRandom(), platform.getRandom())
    }

    @Test
    fun defaultReadsBackAsTheSameInstance() {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(RandomHolder.Default) }
        // Reading the bytes back gives the singleton itself rather than a copy, so identity checks
        // on Default still hold after a serialization round trip.
        assertSame(RandomHolder.Default, ObjectInputStream(bytes.toByteArray().inputStream()).readObject())
    }
}
