/*
 * Holds a serializable Default instance. It also picks the RandomSource implementation once, when
 * the companion is initialized, from the SDK version read by
 * ig.PlatformImplementations.ReflectSdkVersion.
 */
package app.random

import java.io.Serializable

abstract class RandomHolder {
    class SerializedDefaultRandom : RandomHolder(), Serializable {
        /**
         * Serialization writes the holder object in its place, and readResolve maps it back to
         * Default. Deserializing therefore yields the same Default instance instead of a new one.
         */
        private fun writeReplace(): Any = SerializedDefaultHolder

        object SerializedDefaultHolder : Serializable {
            private const val serialVersionUID: Long = 0

            private fun readResolve(): Any = Default
        }
    }

    companion object {
        @JvmField
        val Default = SerializedDefaultRandom()

        @JvmField
        val implementation: RandomSource

        init {
            val version = ig.PlatformImplementations.ReflectSdkVersion.sdkVersion
            // PlatformRandom is used only for a known version below 34; otherwise qg.PlatformThreadLocalRandom.
            implementation = if (version != null && version < 34) PlatformRandom() else qg.PlatformThreadLocalRandom()
        }
    }
}
