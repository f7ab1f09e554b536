/*
 * Presenter contract for the phone screen, adding one skip action.
 */
package app.sms.enrollment

import app.mvp.ViperPresenter

interface SmsPhonePresenter : ViperPresenter<SmsPhoneView, SmsPhoneRouter> {
    fun onSkipClicked()
}
