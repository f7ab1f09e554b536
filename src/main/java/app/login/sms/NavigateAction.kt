package app.login.sms

/**
 * A normal navigation action for use by SmsVerify.
 *
 */
class NavigateAction
/**
 * Default constructor.
 */
(private val presenter: SmsVerifyPresenter) : () -> Unit {

    override fun invoke() {
        // The interactor decides the next screen.
        presenter.interactor.navigateNext()
    }
}
