package app.login.sms

import app.mvp.TrackingInfoProvider

/**
 * Abstraction over the many tracks that SmsVerify can trigger.
 */
interface SmsVerifyTracking : TrackingInfoProvider {
    fun trackStart()

    /**
     * nextKey tells which send succeeded, for example the one on landing.
     */
    fun trackSendSuccess(nextKey: String)

    fun trackSendFailure()

    fun trackSubmit()

    fun trackNotFound()

    fun trackUnauthorized()
}
