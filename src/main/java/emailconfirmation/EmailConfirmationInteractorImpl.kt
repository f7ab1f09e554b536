/*
 * Handles the screen's user actions. Each action first records a tap event through the tracker's
 * tracking manager, then asks the router to open an email client or show a thanks message. The
 * router arrives through setRouter, which also records the screen's display event. onViewDestroyed
 * clears the router, so an action after that still tracks but navigates nowhere because of the
 * null check.
 */
package emailconfirmation

import app.tracking.TrackingAction

class EmailConfirmationInteractorImpl(private val tracker: EmailConfirmationTracker) :
    EmailConfirmationInteractor {
    private var router: EmailConfirmationRouter? = null
    private var presenter: EmailConfirmationPresenter? = null

    fun openEmail(email: String) {
        // The tracker is cast to the concrete class to reach its tracking manager and transaction
        // id; any other EmailConfirmationTracker implementation makes this cast throw
        // ClassCastException.
        val backNavTracker = tracker as EmailConfirmationTrackerImpl
        backNavTracker.wfTrackingManager.trackSimpleEvent(
            "OnboardingOpenEmailConfirmation",
            TrackingAction.TAP,
            "OnboardingEmailConfirmation",
            backNavTracker.trackingInfo.transactionId
        )
        router?.openEmailClient(email)
    }

    fun confirmLater() {
        val backNavTracker = tracker as EmailConfirmationTrackerImpl
        backNavTracker.wfTrackingManager.trackWithPayload("OnboardingConfirmEmailLater", null)
        backNavTracker.wfTrackingManager.trackSimpleEvent(
            "OnboardingConfirmEmailLater",
            TrackingAction.TAP,
            "OnboardingEmailConfirmation",
            backNavTracker.trackingInfo.transactionId
        )
        router?.showThanksMessage()
    }

    // Back navigation needs nothing from the interactor; the screen's tracker records it.
    override fun onBackNavigation() {}

    override fun onViewDestroyed() {
        router = null
    }

    override fun setPresenter(presenter: EmailConfirmationPresenter) {
        this.presenter = presenter
    }

    /**
     * Called by the presenter on each attach, so every attach stores a fresh router and logs one
     * display event.
     */
    override fun setRouter(router: EmailConfirmationRouter) {
        this.router = router
        val backNavTracker = tracker as EmailConfirmationTrackerImpl
        backNavTracker.wfTrackingManager.trackSimpleEvent(
            "OnboardingEmailConfirmation",
            TrackingAction.DISPLAY,
            "OnboardingEmailConfirmation",
            backNavTracker.trackingInfo.transactionId
        )
    }

    companion object {
        private val TAG = EmailConfirmationInteractorImpl::class.java.simpleName
    }
}
