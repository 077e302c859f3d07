/*
 * Wraps the platform attribution measurement calls as suspend functions. The abstract class
 * declares source registration, trigger registration and status lookup. The nested implementation
 * gets the system MeasurementManager once, when it is constructed. Each call is turned from
 * callback style into a coroutine with suspendCancellableCoroutine and asOutcomeReceiver, so the
 * caller resumes on the receiver's result or gets its error thrown. Each call also gets a new
 * MeasurementExecutor to run that callback.
 */
package ads.attribution

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import com.applovin.impl.WebSourceCompat
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Callers code against this type, and the annotation marks each abstract call as needing the
 * attribution permission.
 */
abstract class MeasurementApi {

    /**
     * inputEvent may be null and is passed to the platform as is.
     */
    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)

    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
    abstract suspend fun registerTrigger(trigger: Uri)

    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
    abstract suspend fun getStatus(): Int

    /**
     * The NewApi suppression turns off lint's API-level check for the platform calls inside this
     * class.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementApiImpl(context: Context) : MeasurementApi() {
        /**
         * The !! makes construction throw NullPointerException when the system service lookup
         * returns null.
         */
        val mMeasurementManager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)!!

        @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
            // Suspends until the OutcomeReceiver reports back. A result resumes the coroutine and
            // is discarded, while an error is rethrown from this call.
            suspendCancellableCoroutine<Any> { continuation ->
                mMeasurementManager.registerSource(
                    attributionSource,
                    inputEvent,
                    MeasurementExecutor(),
                    continuation.asOutcomeReceiver()
                )
            }
        }

        @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
        override suspend fun registerTrigger(trigger: Uri) {
            // Same bridging as registerSource, without an input event.
            suspendCancellableCoroutine<Any> { continuation ->
                mMeasurementManager.registerTrigger(
                    trigger,
                    MeasurementExecutor(),
                    continuation.asOutcomeReceiver()
                )
            }
        }

        /**
         * Returns the Int the platform delivers through the receiver, or throws the error it
         * reports.
         */
        @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
        override suspend fun getStatus(): Int = suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(
                MeasurementExecutor(),
                continuation.asOutcomeReceiver()
            )
        }

        @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
        suspend fun registerWebSourceRequest(webSourceRequest: SourceRequest): Unit =
            suspendCancellableCoroutine<Unit> {
                SourceRequestCompat.check()
                throw NullPointerException()
            }

        suspend fun registerWebSource(
            webSourceRequest: WebSourceRequest,
        ): Unit = suspendCancellableCoroutine<Unit> {
            WebSourceCompat.check()
            throw NullPointerException()
        }

        @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_ATTRIBUTION)
        suspend fun registerWebTriggerRequest(webTriggerRequest: TriggerRequest): Unit =
            suspendCancellableCoroutine<Unit> {
                TriggerRequestCompat.check()
                throw NullPointerException()
            }
    }
}
