/*
 * Binds the interactor type to ViperView with this presenter and router, adding nothing.
 */
package app.login.sms.request

import app.mvp.ViperView

interface SmsRequestInteractor : ViperView<SmsRequestPresenter, SmsRequestRouter> {

}
