package app.login.sms

/**
 * The SMS code screen's "send a new code" action. A sign-in (request 0) sends the code again to the phone that the
 * customer's email and last four digits name; an enrollment (request 1) resends it to the full number entered.
 */
class SmsCodeResendHandler(private val request: Int, private val presenter: SmsVerifyPresenter) : () -> Unit {
    override fun invoke() {
        if (request == 0) {
            presenter.interactor.sendLandingCode(SMS_CODE_RESENT)
        } else {
            presenter.interactor.resendCode(SMS_CODE_RESENT)
        }
    }

    companion object {
        /** Tracking key of a code sent again at the customer's request. */
        const val SMS_CODE_RESENT = "login_sms_code_resent"
    }
}
