package app.login.sms

/**
 * Action for skipping SMS flow upon confirmation.
 *
 */
class SkipAction
/**
 * Default constructor.
 */
(private val presenter: SmsVerifyPresenter) : () -> Unit {

    override fun invoke() {
        // Runs only after the user confirms; navigation happens inside the interactor.
        presenter.interactor.skip()
    }
}
