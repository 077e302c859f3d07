/*
 * Robolectric test that runs MeasurementApiImpl against a plain Application. It checks that status
 * comes back as a value and that registration errors are thrown to the caller.
 */
package ads.attribution

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasurementApiTest {
    @Test
    fun statusComesBackAndRegistrationErrorsReachTheCaller() {
        // runBlocking runs each suspend call to completion on the test thread.
        val api = MeasurementApi.MeasurementApiImpl(RuntimeEnvironment.getApplication())
        // No attribution service runs here: the platform reports the API disabled (0) and fails registrations.
        assertEquals(0, runBlocking { api.getStatus() })
        assertThrows(IllegalStateException::class.java) { runBlocking { api.registerSource(Uri.parse("https://ads.example/s"), null) } }
        assertThrows(IllegalStateException::class.java) { runBlocking { api.registerTrigger(Uri.parse("https://ads.example/t")) } }
        // A WebSourceRequest built with no arguments is expected to fail with
        // NullPointerException, not IllegalStateException.
        assertThrows(NullPointerException::class.java) { runBlocking { api.registerWebSource(WebSourceRequest()) } }
    }
}
