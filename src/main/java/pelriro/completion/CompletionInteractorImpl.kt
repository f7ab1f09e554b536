/*
 * Handles the completion screen's actions. It binds itself to the repository at construction,
 * marks a login state and tracks a tap before routing back, and hands customer loading to the
 * repository.
 */
package pelriro.completion

import app.auth.LoginState
import app.auth.LoginStateProvider
import app.tracking.TrackingAction

class CompletionInteractorImpl(
    private val tracker: CompletionTracker,
    private val repository: CompletionRepository,
    private val loginStateProvider: LoginStateProvider
) : CompletionInteractor {

    /**
     * Nullable until the presenter registers itself; the router likewise stays null until
     * attachView passes it on.
     */
    private var presenter: CompletionPresenter? = null
    private var router: CompletionRouter? = null

    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: CompletionPresenter) {
        this.presenter = presenter
    }

    override fun onViewDestroyed() {}

    override fun setRouter(router: CompletionRouter) {
        this.router = router
    }

    override fun onContinueClicked() {
        loginStateProvider.setLoginState(LoginState(true, true))

        // Casting to the concrete tracker exposes its inherited manager and token. A different
        // CompletionTracker implementation would throw ClassCastException here, and
        // loadCustomerData makes the same kind of cast on the repository.
        val trackerImpl = tracker as CompletionTrackerImpl
        trackerImpl.wfTrackingManager.trackEventWithPayload(
            "B2B_APPLICATION_EINVERIFY_COMPLETE_CONTINUE",
            TrackingAction.TAP,
            null,
            null,
            trackerImpl.trackingInfo.transactionId
        )

        // With no router set yet, the safe call skips navigation, but the login state and tracking
        // above have already run.
        router?.navigateBack()
    }

    override fun loadCustomerData() {
        (repository as CompletionRepositoryImpl).fetchCustomer()
    }
}
