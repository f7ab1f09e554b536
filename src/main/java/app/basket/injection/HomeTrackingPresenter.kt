/*
 * Sends home screen tracking events through the inherited WfTrackingManager, and each event
 * carries the TransactionToken's transaction id. Card and tap events go out at once via
 * trackEventWithPayload, while bottom bar taps and basket quantity only set the manager's
 * trackingName. Bottom bar tracking reads and resets the isTrackBottomBarTap flag on the shared
 * BottomNavigationHelper.
 */
package app.basket.injection

import app.cart.basket.BasketRepository
import app.home.bottomnav.BottomNavigationHelper
import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import java.util.HashMap

/**
 * Presenter class to track events relevant for the tabbed main screen.
 */
internal class HomeTrackingPresenter(
    wfTrackingManager: WfTrackingManager,
    private val basketHelper: BasketRepository,
    trackingInfo: TransactionToken,
    private val bottomNavigationHelper: BottomNavigationHelper
) : BackNavTracker(wfTrackingManager, trackingInfo), HomeTracker {

    override fun trackCardInView(data: HashMap<String, String>) {
        // The caller's map is passed unchanged as the payload under the fixed name cardInView.
        wfTrackingManager.trackEventWithPayload("cardInView", TrackingAction.IN_VIEW, "Homepage", data, trackingInfo.transactionId)
    }

    override fun trackActionTap(actionName: String, clickLocation: String) {
        val extraData = hashMapOf("ClickLocation" to clickLocation)
        // The action name becomes the event name, and the click location goes only in the payload.
        wfTrackingManager.trackEventWithPayload(actionName, TrackingAction.TAP, "Homepage", extraData, trackingInfo.transactionId)
    }

    override fun trackSearchBoxTap() {
        val extraData = hashMapOf("ClickLocation" to WF_TRACKING_NAME_SEARCH)
        wfTrackingManager.trackEventWithPayload(WF_TRACKING_NAME_SEARCHBOX_CLICK, TrackingAction.TAP, "KeywordSearch", extraData, trackingInfo.transactionId)
    }

    override fun trackClickLocation(clickLocation: String) {
        val extraData = hashMapOf("ClickLocation" to clickLocation)
        // The click location is both the event name and the ClickLocation value.
        wfTrackingManager.trackEventWithPayload(clickLocation, TrackingAction.TAP, "Homepage", extraData, trackingInfo.transactionId)
    }

    override fun trackFlListsTap() {
        // No extra data is attached.
        wfTrackingManager.trackEventWithPayload(WF_TRACKING_FL_LISTS_PL, TrackingAction.TAP, "Homepage", null, trackingInfo.transactionId)
    }

    override fun trackBottomBarTab(index: Int) {
        if (!bottomNavigationHelper.isTrackBottomBarTap) {
            // Skip this tap once and re-enable tracking for the next one
            bottomNavigationHelper.isTrackBottomBarTap = true

        } else if (wfTrackingManager.lastTrackingName == null) {

            // Reached only when the flag was true and lastTrackingName is null; for example, index
            // 3 gives bn_boards and index 7 gives bn_unknown.
            val tabName = when (index) {
                0 -> WF_TRACKING_BOTTOM_BAR_HOME
                1 -> WF_TRACKING_BOTTOM_BAR_SHOP
                2 -> WF_TRACKING_BOTTOM_BAR_SALES
                3 -> WF_TRACKING_BOTTOM_BAR_BOARDS
                4 -> WF_TRACKING_BOTTOM_BAR_ACCOUNT
                else -> WF_TRACKING_BOTTOM_BAR_UNKNOWN
            }
            // The tab name is stored as trackingName, not sent as an event here.
            wfTrackingManager.trackingName = tabName
        }
    }

    /**
     * Tracks the current basket quantity and sets the cart tracking name.
     */
    override fun trackBasketQuantity() {
        val totalQuantity = basketHelper.getTotalQuantity()
        // The quantity is added as a string under the quantity key before the cart name is set.
        wfTrackingManager.addData("quantity", "$totalQuantity")
        wfTrackingManager.trackingName = WF_TRACKING_NAME_CART
    }

    override fun trackBackNavigation() {
        // no-op
    }

    /**
     * The bottom bar names follow tab indexes 0 to 4, as in
     * BottomNavigationHelper.getMenuIdForIndex.
     */
    companion object {
        private const val WF_TRACKING_NAME_SEARCH = "tn_search"
        private const val WF_TRACKING_NAME_CART = "tn_cart"
        private const val WF_TRACKING_NAME_SEARCHBOX_CLICK = "TN_SEARCHBOX_REG_CLICK"
        private const val WF_TRACKING_BOTTOM_BAR_HOME = "bn_home"
        private const val WF_TRACKING_BOTTOM_BAR_SHOP = "bn_shop"
        private const val WF_TRACKING_BOTTOM_BAR_SALES = "bn_sales"
        private const val WF_TRACKING_BOTTOM_BAR_BOARDS = "bn_boards"
        private const val WF_TRACKING_BOTTOM_BAR_ACCOUNT = "bn_account"
        private const val WF_TRACKING_BOTTOM_BAR_UNKNOWN = "bn_unknown"
        private const val WF_TRACKING_FL_LISTS_PL = "FL_LISTS_PL"
        const val WF_TRACKING_B2B_TRACKPAGE = "B2B_TN_TRACKPACKAGE"
        private const val WF_TRACKING_B2B_TRACKING_PAGE = "TN_TRACKPACKAGE_B2B"
    }
}
