package app.ads3

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Remote config settings block: minimum fetch interval of one hour. */
object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        // 3,600 seconds is one hour; fetches within that window reuse cached values.
        settings.minimumFetchIntervalInSeconds = 3_600L
    }
}
