/*
 * Handles feedback dialog taps by first tracking each one and then delegating to the interactor.
 * It registers itself with the interactor on construction. Attaching a view passes the router to
 * the interactor, and detaching clears the router there.
 */
package app.feedback.stackdialog

internal class FeedbackPresenterImpl(
    private val interactor: FeedbackInteractor,
    private val tracker: FeedbackTracker
) : FeedbackPresenter {
    private var view: FeedbackView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun destroy() {
    }

    override fun onCancelClicked() {
        tracker.trackCancel()
        interactor.dismiss()
    }

    override fun attachView(view: FeedbackView, router: FeedbackRouter?) {
        this.view = view
        interactor.setRouter(router)
    }

    override fun onOrderQuestionClicked() {
        tracker.trackOrderQuestion()
        // An order question opens the contact-us dialog rather than sending an email.
        interactor.openContactUs()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun onFeedbackClicked() {
        tracker.trackContactUs()
        interactor.sendDetailsEmail()
    }

    override fun onTroubleWithAppClicked() {
        tracker.trackAppTrouble()
        interactor.sendOrderEmail()
    }
}
