/*
 * Extends back-navigation tracking with one event for the agree action.
 */
package app.payment.confirmation

import app.mvp.BackNavTrackable

interface PaymentConfirmationTracker: BackNavTrackable {
    fun trackAgreeClick()
}
