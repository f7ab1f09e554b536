/*
 * Lists callbacks the interactor uses to build the screen, re-enable sending, and show errors.
 */
package app.login.sms.request

import app.mvp.ViperPresenter
import sms.request.SmsRequestDataModel

interface SmsRequestPresenter : ViperPresenter<SmsRequestView, SmsRequestRouter> {
    fun showConfirmation(smsRequestDataModel: SmsRequestDataModel)
    fun enableSendButton()
    fun showError(errorMessage: String)
}
