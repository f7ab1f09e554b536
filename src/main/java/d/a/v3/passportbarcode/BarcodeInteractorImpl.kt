/*
 * Logs the barcode screen display event when the presenter hands over the router, and holds the
 * router and presenter references between calls. The presenter calls setRouter on each attach and
 * onViewDestroyed on each detach. This gives one display event per attach, and the router is
 * cleared between attaches.
 */
package d.a.v3.passportbarcode

import app.ar.util.HelperUtils
import app.mvp.BackNavTracker
import app.tracking.TrackingAction

class BarcodeInteractorImpl(
        private val tracker: BarcodeTracker
) : BarcodeInteractor {
    private var router: BarcodeRouter? = null

    /**
     * Only stored here; no method in this class reads it.
     */
    @Suppress("UnusedPrivateProperty")
    private var presenter: BarcodePresenter? = null

    override fun setPresenter(presenter: BarcodePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: BarcodeRouter) {
        this.router = router

        // Track the display of the barcode screen
        val backNavTracker: BackNavTracker = tracker as BarcodeTrackerImpl
        // The payload is a single entry pairing the click location key with the passport checkout
        // value.
        backNavTracker.wfTrackingManager.trackEventWithPayload(
                BarcodeConstants.BARCODE_SCREEN_NAME,
                TrackingAction.DISPLAY,
                BarcodeConstants.BARCODE_SCREEN_NAME,
                HelperUtils.createSingletonMap(
                        BarcodeConstants.BARCODE_CLICK_LOCATION_KEY,
                        BarcodeConstants.BARCODE_CLICK_LOCATION_VALUE
                ),
                backNavTracker.trackingInfo.transactionId
        )
    }

    override fun onViewDestroyed() {
        router = null
    }
}
