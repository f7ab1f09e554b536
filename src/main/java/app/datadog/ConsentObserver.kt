package app.datadog

import d.a.x2.a.observable.Observer
import d.a.x2.a.privacy.PrivacyConsentState
import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent

/**
 * Observes the privacy consent state to inform DataDog of changes.
 */
internal class ConsentObserver : Observer<PrivacyConsentState> {

    override fun onNext(data: PrivacyConsentState) {
        // Only Granted maps to GRANTED; every other consent state is sent as NOT_GRANTED.
        val consent = when (PrivacyConsentState.Granted) {
            data -> TrackingConsent.GRANTED
            else -> TrackingConsent.NOT_GRANTED
        }
        // Passes the new tracking consent on to the Datadog SDK.
        Datadog.setTrackingConsent(consent)
    }
}
