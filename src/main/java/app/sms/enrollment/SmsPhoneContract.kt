/*
 * Declares the interactor contract, which receives the phone screen's presenter and router.
 */
package app.sms.enrollment

import app.mvp.ViperView

interface SmsPhoneContract : ViperView<SmsPhonePresenter, SmsPhoneRouter>
