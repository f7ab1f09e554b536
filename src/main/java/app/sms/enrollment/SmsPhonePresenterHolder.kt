/*
 * Binds the generic presenter view model to the phone screen presenter type.
 */
package app.sms.enrollment

import app.mvp.PresenterViewModel

internal class SmsPhonePresenterHolder : PresenterViewModel<SmsPhonePresenter>()
