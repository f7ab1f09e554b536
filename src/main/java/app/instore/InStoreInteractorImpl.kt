/*
 * Handles in-store page actions: each tap is tracked first, then the matching screen is opened
 * through the router. The presenter passes the router in through setRouter, which also logs the
 * landing display and replays actions queued while no router was set; onViewDestroyed clears the
 * router again. A scan-tag tap asks the repository for the stored timestamp, which comes back
 * through onLastSeenTimestamp and decides between the scan-tag screen and the physical-store
 * sheet. The repository must be a PreferenceInStoreRepository and the tracker an
 * InStoreTrackerImpl, or the casts throw ClassCastException.
 */
package app.instore

import app.ar.util.HelperUtils
import app.auth.LoginStateProvider
import app.login.email.EmailChangeListener
import app.tracking.TrackingAction
import java.util.concurrent.TimeUnit

internal class InStoreInteractorImpl(
    private val repository: InStoreRepository,
    private val tracker: InStoreTracker,
    private val loginStateProvider: LoginStateProvider
) : InStoreInteractor {

    private companion object {
        /**
         * Seven days in milliseconds, which is 604,800,000.
         */
        private var ONE_WEEK = TimeUnit.DAYS.toMillis(7)
    }

    private var presenter: InStorePresenter? = null
    private var router: InStoreRouter? = null
    /**
     * Actions wait here while the router is null and are drained by setRouter.
     */
    private val pendingRouterActions = mutableListOf<InStoreRouter.() -> Unit>()

    /**
     * Binding in the constructor lets loadLastTimeSawScanTag call back into this object; until
     * then the repository's lateinit interactor is unset.
     */
    init {
        (repository as PreferenceInStoreRepository).bindView(this)
    }

    // Runs the action right away, or queues it until a router is set
    private fun runWhenRouterIsAvailable(action: InStoreRouter.() -> Unit) {
        val router = this.router
        if (router == null) {
            pendingRouterActions.add(action)
        } else {
            action(router)
        }
    }

    override fun setPresenter(presenter: InStorePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: InStoreRouter?) {
        this.router = router
        (tracker as InStoreTrackerImpl).run {
            val singletonMap: Map<String, String> = HelperUtils.createSingletonMap("ClickLocation", "AccountInStoreExperience")
            wfTrackingManager.track("InStoreExperienceLanding", TrackingAction.DISPLAY, "InStoreExperienceLanding", singletonMap, trackingInfo.transactionId)
        }
        // If the new router is null, the queued actions are not run, but they are still cleared.
        pendingRouterActions.forEach { action -> router?.let { action(it) } }
        pendingRouterActions.clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onStoreLocationClicked(storeName: String, locationUrl: String) {
        (tracker as InStoreTrackerImpl).run {
            wfTrackingManager.track("PhysicalStoreInformation", TrackingAction.TAP, "InStoreExperienceLanding", HelperUtils.createSingletonMap("StoreName", storeName), trackingInfo.transactionId)
        }
        router?.openStoreLocation(locationUrl)
    }

    override fun onPassportCheckoutClicked() {
        (tracker as InStoreTrackerImpl).run {
            wfTrackingManager.track("PassportCheckout", TrackingAction.TAP, "InStoreExperienceLanding", trackingInfo.transactionId)
        }
        if (!loginStateProvider.isLoggedIn()) {
            // After login changes the email, the barcode screen opens at once if a router is set,
            // or else on the next setRouter.
            router?.showLogin(object : EmailChangeListener {
                override fun onEmailChanged(newEmail: String) {
                    runWhenRouterIsAvailable { router?.showCustomerEmailBarcode() }
                }
            })
        } else {
            router?.showCustomerEmailBarcode()
        }
    }

    override fun onScanProductTagClicked() {
        (tracker as InStoreTrackerImpl).run {
            wfTrackingManager.track("ScanProductTag", TrackingAction.TAP, "InStoreExperienceLanding", trackingInfo.transactionId)
        }
        (repository as PreferenceInStoreRepository).loadLastTimeSawScanTag()
    }

    override fun onLastSeenTimestamp(timestamp: Long) {
        // Show the scan product tag screen if it was never seen or last seen over a week ago
        if (timestamp == PreferenceInStoreRepository.DEFAULT_TIMESTAMP || (System.currentTimeMillis() - ONE_WEEK) > timestamp) {
            router?.showScanProductTag()
            (repository as PreferenceInStoreRepository).saveLastTimeSawScanTag(System.currentTimeMillis())
        } else {
            router?.showPhysicalStore()
        }
    }
}
