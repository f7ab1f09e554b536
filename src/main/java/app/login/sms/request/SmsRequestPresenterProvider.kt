/*
 * Holds an optional SmsRequestPresenter through PresenterViewModel, adding nothing of its own.
 */
package app.login.sms.request

import app.mvp.PresenterViewModel

class SmsRequestPresenterProvider : PresenterViewModel<SmsRequestPresenter?>()
