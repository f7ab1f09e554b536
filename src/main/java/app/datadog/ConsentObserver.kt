package app.datadog

import d.a.x2.a.observable.Observer
import d.a.x2.a.privacy.PrivacyConsentState

/**
 * Observes the privacy consent state to inform DataDog of changes.
 */
internal class ConsentObserver : Observer<PrivacyConsentState> {

    override fun onNext(data: PrivacyConsentState) {
        // Only Granted maps to GRANTED; every other consent state is sent as NOT_GRANTED.
        val consent = when (PrivacyConsentState.Granted) {
            data -> d.c.a.i.a_2.GRANTED
            else -> d.c.a.i.a_2.NOT_GRANTED
        }
        // Passes the new tracking consent on to the Datadog SDK.
        d.c.a.a.a.b.i.d(consent)
    }
}
