/*
 * Sends analytics events from an assembly-service product overview through
 * scribeTracker.trackEvent. Each override builds a WebActionEvent from a fixed event name, an
 * action type and a parameter map whose keys come from the companion constants. The view event
 * uses DISPLAY and the others use TAP. The methods keep no state between calls, so they can be
 * called in any order.
 */
package app.assembly

import app.tracking2.ScribeDependencies
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import app.tracking.TransactionToken

class AssemblyProductOverviewTracker(
    private val trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage,
    private val scribeEventHelper: ScribeDependencies
) : DraveRiaTracker {
    /**
     * A selection sends SELECT only when both serviceSku and price are non-null; otherwise nothing
     * is sent. A deselection always sends UNSELECT with just the provider and anchor SKU. The
     * price is sent as Double.toString, so 49.0 becomes "49.0".
     */
    override fun trackServiceSelection(isSelected: Boolean, serviceProvider: String, anchorProductSku: String, serviceSku: String?, price: Double?) {
        if (isSelected) {
            if (null != serviceSku && null != price)
                scribeTracker.trackEvent(
                    WebActionEvent(NAME_ASSEMBLY_PRODUCTOVERVIEW_SELECT, UserActionType.TAP, mapOf(
                        KEY_SERVICE_PROVIDER to serviceProvider,
                        KEY_ANCHOR_PRODUCT_SKU to anchorProductSku,
                        KEY_SERVICE_SKU to serviceSku,
                        KEY_SERVICE_PRICE to price.toString()
                    ))
                )
        }
        else {
            scribeTracker.trackEvent(
                WebActionEvent(NAME_ASSEMBLY_PRODUCTOVERVIEW_UNSELECT, UserActionType.TAP, mapOf(
                    KEY_SERVICE_PROVIDER to serviceProvider,
                    KEY_ANCHOR_PRODUCT_SKU to anchorProductSku
                ))
            )
        }
    }

    /**
     * A provider click is reported under the CLOSE event name, with the provider and anchor SKU as
     * parameters.
     */
    override fun trackServiceProviderClick(serviceProvider: String, anchorProductSku: String) {
        scribeTracker.trackEvent(
            WebActionEvent(NAME_ASSEMBLY_PRODUCTOVERVIEW_CLOSE, UserActionType.TAP, mapOf(
                KEY_SERVICE_PROVIDER to serviceProvider,
                KEY_ANCHOR_PRODUCT_SKU to anchorProductSku
            ))
        )
    }

    /**
     * Opening the overview is reported as a DISPLAY action under the OPEN event name, not as a
     * tap.
     */
    override fun trackServiceView(serviceProvider: String, anchorProductSku: String) =
        scribeTracker.trackEvent(
            WebActionEvent(NAME_ASSEMBLY_PRODUCTOVERVIEW_OPEN, UserActionType.DISPLAY, mapOf(
                KEY_SERVICE_PROVIDER to serviceProvider,
                KEY_ANCHOR_PRODUCT_SKU to anchorProductSku
            ))
        )

    /**
     * A learn-more link tap is reported under the LEARNMOREOPEN event name with the same two
     * parameters as the view event.
     */
    override fun trackLinkClick(serviceProvider: String, anchorProductSku: String) =
        scribeTracker.trackEvent(
            WebActionEvent(NAME_ASSEMBLY_PRODUCTOVERVIEW_LEARNMOREOPEN, UserActionType.TAP, mapOf(
                KEY_SERVICE_PROVIDER to serviceProvider,
                KEY_ANCHOR_PRODUCT_SKU to anchorProductSku
            ))
        )

    /**
     * The NAME_ values are the event names sent with each WebActionEvent, and the KEY_ values are
     * the keys of its parameter map.
     */
    private companion object {

        const val NAME_ASSEMBLY_PRODUCTOVERVIEW_LEARNMOREOPEN = "ASSEMBLY_PRODUCTOVERVIEW_LEARNMOREOPEN"
        const val NAME_ASSEMBLY_PRODUCTOVERVIEW_OPEN = "ASSEMBLY_PRODUCTOVERVIEW_OPEN"
        const val NAME_ASSEMBLY_PRODUCTOVERVIEW_CLOSE = "ASSEMBLY_PRODUCTOVERVIEW_CLOSE"
        const val NAME_ASSEMBLY_PRODUCTOVERVIEW_SELECT = "ASSEMBLY_PRODUCTOVERVIEW_SELECT"
        const val NAME_ASSEMBLY_PRODUCTOVERVIEW_UNSELECT = "ASSEMBLY_PRODUCTOVERVIEW_UNSELECT"
        const val KEY_SERVICE_PROVIDER = "serviceProvider"
        const val KEY_ANCHOR_PRODUCT_SKU = "anchorProductSku"
        const val KEY_SERVICE_SKU = "serviceSku"
        const val KEY_SERVICE_PRICE = "servicePrice"
    }
}
