/*
 * Forwards feedback actions to the router and dismisses the dialog after each email or contact-us
 * step. The router is held only until the view is destroyed, after which every action does
 * nothing.
 */
package app.feedback.stackdialog

internal class FeedbackInteractorImpl : FeedbackInteractor {
    private lateinit var presenter: FeedbackPresenter
    private var router: FeedbackRouter? = null

    override fun sendDetailsEmail() {
        // Dismiss runs right after the action, inside the same null check on the router.
        router?.run {
            sendDetailsEmail()
            dismiss()
        }
    }

    override fun setPresenter(presenter: FeedbackPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: FeedbackRouter?) {
        this.router = router
    }

    override fun dismiss() {
        router?.dismiss()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun sendOrderEmail() {
        router?.run {
            sendOrderEmail()
            dismiss()
        }
    }

    override fun openContactUs() {
        router?.run {
            openContactUs()
            dismiss()
        }
    }
}
