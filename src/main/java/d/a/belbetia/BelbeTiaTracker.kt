/*
 * Sends tracking events for the checkout build-your-order screens to the scribe tracker. Each
 * select method sends a named tap event carrying its arguments as a payload map. Each learn-more
 * method sends a tap event with a null payload. Page views go through trackNewPage.
 * Continue-to-cart is the only method that also reports to the tracking manager inherited from
 * BackNavTracker.
 */
package d.a.belbetia

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking2.ScribeDependencies
import app.tracking.event2.PageViewEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import java.util.HashMap

class BelbeTiaTracker(
    wfTrackingManager: WfTrackingManager,
    transactionTracker: TransactionToken?,
    private val scribeTracker: TrackablePage,
    private val scribeEventHelper: ScribeDependencies
) : BackNavTracker(wfTrackingManager, transactionTracker),
    BelbeTiaTrackingListener {

    /**
     * The caller's map is passed straight into the page view event.
     */
    override fun trackPageView(scribePageViewEventData: HashMap<String, String>) {
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper, scribePageViewEventData))
    }

    /**
     * The SKU and price keys match those of the warranty and installation events; only the
     * offering key differs.
     */
    override fun trackServiceSelected(sku: String, price: String, name: String) {
        scribeTracker.trackEvent(
            WebActionEvent(
                "SERVICES_CHECKOUTBUILDYOURORDER_SELECT",
                UserActionType.TAP,
                hashMapOf(
                    "SelectedServiceSKU" to sku,
                    "SelectedServicePrice" to price,
                    "ServiceOffering" to name
                )
            )
        )
    }

    override fun trackWarrantyLearnMoreOpen() {
        scribeTracker.trackEvent(
            WebActionEvent(
                "WARRANTY_CHECKOUTBUILDYOURORDER_LEARNMOREOPEN",
                UserActionType.TAP,
                null
            )
        )
    }

    override fun trackServiceLearnMoreOpen() {
        scribeTracker.trackEvent(
            WebActionEvent(
                "SERVICES_CHECKOUTBUILDYOURORDER_LEARNMOREOPEN",
                UserActionType.TAP,
                null
            )
        )
    }

    /**
     * Records the same event name twice: once as a scribe click location, once through the
     * tracking manager.
     */
    override fun trackContinueToCart() {
        scribeTracker.trackClickLocation(WebClickEvent("BYO_CONTINUE_TO_CART", null))
        wfTrackingManager.trackWithPayload("BYO_CONTINUE_TO_CART", null)
    }

    /**
     * The name argument is sent under the "Length" key, and the brand gets its own key.
     */
    override fun trackWarrantySelected(sku: String, brand: String, price: String, name: String) {
        scribeTracker.trackEvent(
            WebActionEvent(
                "WARRANTY_CHECKOUTBUILDYOURORDER_SELECT",
                UserActionType.TAP,
                hashMapOf(
                    "SelectedServiceSKU" to sku,
                    "Brand" to brand,
                    "SelectedServicePrice" to price,
                    "Length" to name
                )
            )
        )
    }

    override fun trackInstallationSelected(sku: String, price: String, name: String) {
        scribeTracker.trackEvent(
            WebActionEvent(
                "INSTALLATION_CHECKOUTBUILDYOURORDER_SELECT",
                UserActionType.TAP,
                hashMapOf(
                    "SelectedServiceSKU" to sku,
                    "SelectedServicePrice" to price,
                    "InstallationOffering" to name
                )
            )
        )
    }

    override fun trackInstallationLearnMoreOpen() {
        scribeTracker.trackEvent(
            WebActionEvent(
                "INSTALLATION_CHECKOUTBUILDYOURORDER_LEARNMOREOPEN",
                UserActionType.TAP,
                null
            )
        )
    }

    companion object {
        const val WARRANTY = "ni_section_0"
        const val INSTALLATION = "Installation Service Section"
        const val ADDITIONAL = "Additional Service Section"
    }
}
