package app.login.sms.confirmation

import app.mvp.PresenterViewModel

/**
 * Presenter holder typed to the SMS confirmation presenter, with no members of its own.
 */
class SmsConfirmationPresenterProvider : PresenterViewModel<SmsConfirmationPresenter>()
