/*
 * Builds and sends the product page view tracking event from the cached page model and product.
 * trackPdpView collects fixed keys for sku, price, shipping, 3D model, video and visual content
 * flags. It then adds optional event, related items and registry keys, merges browse cache
 * tracking data, and adds a comma-joined visual content summary before calling trackNewPage.
 * Nothing is sent unless both caches hold a value.
 */
package app.pdp.sections

import app.tracking.event2.PageViewEvent
import app.tracking2.ScribeDependencies
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPProductDataModel as ProductDataModel
import pdp.config.SectionedRequestBundle
import app.network.cache.browse.BrowseCache
import app.ar.ArFeatureChecker
import pdp.contract.ObservableValue
import pdp.contract.PdpMarker
import com.eldaza.models.responses.WFProduct
import scribe.page.TrackablePage
import app.notifications.phone.editnumber.hasFeature
import java.util.Locale

class PdpAnalyticsTracker(
        private val scribeEventHelper: ScribeDependencies,
        private val xrHelper: ArFeatureChecker,
        private val browseCache: BrowseCache,
        private val tracker: TrackablePage,
        private val pdpConfig: SectionedRequestBundle,
        private val productDataModelCache: ObservableValue<ProductDataModel>,
        private val productCache: ObservableValue<WFProduct>) : PdpMarker {

    fun trackPdpView() {
        val pdpModel = productDataModelCache.get()
        val product = productCache.get()
        // If either cache is empty the view is silently skipped, so an early call tracks nothing.
        if (pdpModel != null && product != null) {
            val receiptId = pdpConfig.registry.registryId

            val hasVisualContent = pdpModel.hasFeature(PdpFeatureFlag.HAS_VISUAL_CONTENT)

            // Price uses Locale.US with two decimals, so 12.5 becomes "12.50" whatever the device
            // locale. TwoDay is "true" only for a non-null, non-empty shipping text.
            val wfTrackingValueList = mutableMapOf(
                    "mkcid" to pdpModel.metadata.marketingId.toString(),
                    "sku" to product.sku,
                    "price" to String.format(Locale.US, "%.2f", product.price),
                    "TwoDay" to (!(product.twoDayShippingText?.isNullOrEmpty() ?: true)).toString(),
                    "3dmodel" to if (xrHelper.isArSupportedAnd(product.hasUnityModel())) "1" else "0",
                    "PDP_IMAGE_TRAY_VIDEO_AVAILABLE" to pdpModel.videos.isNotEmpty().toString(),
                    "PDP_HAS_VIZCON" to hasVisualContent.toString()
            )

            // An event id is sent when it is non-zero, and also as "0" when the daily sale covers
            // all options.
            if (product.eventId != 0L || product.dailySaleOnAllOptions) {
                wfTrackingValueList.put("event_id", product.eventId.toString())
            }

            if (product.hasRelatedItems()) {
                wfTrackingValueList.put("related_items_drawer_pdp", WF_TRACKING_RELATED_ITEMS_DRAWER_PDP_VALUE.toString())
            }

            val hasLaterBadge = pdpConfig.registry.fromChecklist
            // Registry keys are added only for a positive registry id, and the checklist flag only
            // inside that branch.
            if (receiptId > 0) {
                wfTrackingValueList["registry_id"] = receiptId.toString()

                if (hasLaterBadge)
                    wfTrackingValueList["in_registry_checklist"] = REGISTRY_CHECKLIST_CONTEXT

                wfTrackingValueList["in_registry_context"] = REGISTRY_CONTEXT
            }

            // Entries with a null key or value are skipped, and matching keys overwrite the values
            // set above.
            browseCache.trackingData?.forEach({ entry -> wfTrackingValueList[entry.key ?: return@forEach] = entry.value ?: return@forEach })

            if (hasVisualContent) {
                val allVisualContent = StringBuilder()
                // Illustrations contribute "imageHeader:illustration" and other items
                // "title:value". For example, two items give "Size:Large,Head:illustration".
                pdpModel.visualContent?.forEachIndexed { index, visualContent ->
                    if (visualContent.typename == VISUAL_CONTENT_ILLUSTRATION) {
                        allVisualContent.append(visualContent.imageHeader)
                        allVisualContent.append(':')
                        allVisualContent.append(VIZCON_ILLUSTRATION)
                    } else {
                        allVisualContent.append(visualContent.title)
                        allVisualContent.append(':')
                        allVisualContent.append(visualContent.value)
                    }

                    // Separate the entries with commas, none after the last one
                    val visualContents = pdpModel.visualContent
                    if (visualContents == null || index != visualContents.size - 1) allVisualContent.append(',')
                }
                val vizCon = allVisualContent.toString()
                // The key is left out when no entries were produced, including when the visual
                // content list is null.
                if (vizCon.isNotEmpty()) wfTrackingValueList["visualContent"] = vizCon
            }

            tracker.trackNewPage(PageViewEvent(scribeEventHelper, wfTrackingValueList, null))
        }
    }

    companion object {

        private const val WF_TRACKING_RELATED_ITEMS_DRAWER_PDP_VALUE = 1
        private const val REGISTRY_CHECKLIST_CONTEXT = "1"
        private const val REGISTRY_CONTEXT = "1"
        private const val VIZCON_ILLUSTRATION = "illustration"
        private const val VISUAL_CONTENT_ILLUSTRATION = "visual_content_illustration"
    }
}
