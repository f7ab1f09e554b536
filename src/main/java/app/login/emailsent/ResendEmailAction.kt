/*
 * Handler that records a back-press event and then triggers the interactor's primary action.
 */
package app.login.emailsent

class ResendEmailAction(private val presenter: EmailSentPresenterImpl) : () -> Unit {

    override fun invoke() {
        presenter.tracker.trackBackPress()
        presenter.interactor.onPrimaryActionClicked()
    }
}
