/*
 * Handles tracking and navigation for the scan product tag intro screen. The presenter supplies
 * itself and then the router, and receiving the router logs a display event. The confirm path logs
 * a tap before asking the router for the next screen. Both navigation methods call through the
 * nullable router, so they do nothing after onViewDestroyed.
 */
package d.a.v3.scanproducttag

import app.ar.util.HelperUtils
import app.mvp.BackNavTracker
import app.tracking.TrackingAction

class ScanProductTagInteractorImpl(
        private val tracker: ScanProductTagTracker
) : ScanProductTagInteractor {
    private var router: ScanProductTagRouter? = null

    /**
     * Only stored here; no method in this class reads it.
     */
    @Suppress("UnusedPrivateProperty")
    private var presenter: ScanProductTagPresenter? = null

    override fun setPresenter(presenter: ScanProductTagPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ScanProductTagRouter) {
        this.router = router

        // Track the display of the intro screen
        val backNavTracker: BackNavTracker = tracker as ScanProductTagTrackerImpl
        backNavTracker.wfTrackingManager.track(
            ScanProductTagConstants.SCAN_PRODUCT_TAG_INTRO_SCREEN_NAME,
            TrackingAction.DISPLAY,
            ScanProductTagConstants.SCAN_PRODUCT_TAG_INTRO_SCREEN_NAME,
            HelperUtils.createSingletonMap(
                ScanProductTagConstants.SCAN_PRODUCT_TAG_INTRO_CLICK_LOCATION_KEY,
                ScanProductTagConstants.SCAN_PRODUCT_TAG_INTRO_CLICK_LOCATION_VALUE
            ),
            backNavTracker.trackingInfo.transactionId
        )
    }

    override fun onViewDestroyed() {
        router = null
    }

    /**
     * Open the Next Screen of the workflow
     */
    fun onConfirmClicked() {
        val backNavTracker: BackNavTracker = tracker as ScanProductTagTrackerImpl
        // Unlike the display event, the tap event carries no payload map.
        backNavTracker.wfTrackingManager.track(
            ScanProductTagConstants.SCAN_PRODUCT_TAG_CLICK_ACTION,
            TrackingAction.TAP,
            ScanProductTagConstants.SCAN_PRODUCT_TAG_INTRO_SCREEN_NAME,
            backNavTracker.trackingInfo.transactionId
        )

        router?.openNextScreen()
    }

    /**
     * The presenter's button listener calls this, and it goes through the same router as
     * onConfirmClicked.
     */
    fun goBack() {
        router?.goBack()
    }
}
