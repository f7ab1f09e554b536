package app.login.sms.confirmation

import app.mvp.ViperView

/**
 * The business side of SMS confirmation, bound to its presenter and router.
 */
interface SmsConfirmationInteractor : ViperView<SmsConfirmationPresenter, SmsConfirmationRouter> {
    /** The presenter is destroyed: the interactor lets go of it and of the router. */
    fun onDestroy()
}
