package creditcard.citi.otp

import app.mvp.BackNavTrackable

/**
 * OtpPresenterImpl casts this to OneTimePasswordTracker for every tracking call.
 */
interface OtpTracker : BackNavTrackable {
    /** A code the customer typed was rejected. */
    fun trackIncorrectCodeSubmitted()
}
