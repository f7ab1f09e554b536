/*
 * Presenter contract that adds a skip action to the shared presenter lifecycle.
 */
package app.login.sms.confirmation

import app.mvp.ViperPresenter

interface SmsConfirmationPresenter : ViperPresenter<SmsConfirmationView, SmsConfirmationRouter> {

    fun skipConfirmation()
}
