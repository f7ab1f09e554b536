/*
 * Each method builds one WebActionEvent, or for showEmptyState a page view, from a fixed event
 * name, a user action type and an optional string attribute map, then passes it to scribeTracker.
 * The warranty methods pick one of three names by matching routedFromArgs against the
 * product-overview and cart origins, and any other value falls to the related-items drawer or
 * protection name. Every attachedSKU value comes from buildSkuKey, so changing its format changes
 * all of them. Method names come from ProductDetailsView; the event actually sent is set by each
 * body.
 */
package app.product2

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedItemsClass
import app.productoptions2.RelatedProductItem
import app.tracking2.ScribeDependencies
import app.tracking.event2.PageViewEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

/**
 * Sends related-items and warranty events to the page tracker. navigateToCart and
 * showBrandAndName also use the older tracking manager.
 */
internal class ScribeRelatedItemsTracker(
    wfTrackingManager: WfTrackingManager?,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage,
    private val scribeEventHelper: ScribeDependencies
) : BackNavTracker(wfTrackingManager, trackingInfo), ProductDetailsView {
    /**
     * A price of exactly 0.0 sends the unselect event with only anchorSKU and, when known,
     * serviceProvider; any other price adds serviceSKU and servicePrice, e.g. 49.99 from
     * cart_to_warranty_drawer sends WARRANTY_CARTDRAWER_SELECT with servicePrice "49.99".
     */
    @SuppressWarnings("LongMethod", "ComplexMethod")
    override fun addItemToCart(
        providerName: String?,
        anchorSKU: String,
        serviceSKU: String,
        warrantyPrice: Double,
        routedFromArgs: String
    ) {
        val trackingMap: MutableMap<String, String> = HashMap()
        if (providerName != null) {
            trackingMap[KEY_SERVICE_PROVIDER] = providerName
        }
        trackingMap[KEY_ANCHOR_SKU] = anchorSKU
        // The comparison is exact, so even a tiny nonzero price counts as a selection.
        if (warrantyPrice != 0.0) {
            trackingMap["serviceSKU"] = serviceSKU
            trackingMap["servicePrice"] = warrantyPrice.toString()
            scribeTracker.trackEvent(
                WebActionEvent(
                    when (routedFromArgs) {
                        "product_overview_to_warranty_drawer" -> NAME_WARRANTY_PRODUCT_OVERVIEW_SELECT
                        "cart_to_warranty_drawer" -> NAME_WARRANTY_CART_DRAWER_SELECT
                        else -> NAME_WARRANTY_RI_DRAWER_SELECT
                    },
                    UserActionType.TAP,
                    trackingMap
                )
            )
        } else {
            // serviceSKU is not recorded on this path even though it is passed in.
            scribeTracker.trackEvent(
                WebActionEvent(
                    when (routedFromArgs) {
                        "product_overview_to_warranty_drawer" -> NAME_WARRANTY_PRODUCT_OVERVIEW_UNSELECT
                        "cart_to_warranty_drawer" -> NAME_WARRANTY_CART_DRAWER_UNSELECT
                        else -> NAME_WARRANTY_RI_DRAWER_UNSELECT
                    }, UserActionType.TAP, trackingMap
                )
            )
        }
    }

    /**
     * Sends a close tap, not an error: product overview and cart origins get their own names, and
     * any other origin sends protection_close, all with no attributes.
     */
    override fun showError(routedFromArgs: String) {
        scribeTracker.trackEvent(
            WebActionEvent(
                when (routedFromArgs) {
                    "product_overview_to_warranty_drawer" -> NAME_WARRANTY_PRODUCT_OVERVIEW_CLOSE
                    "cart_to_warranty_drawer" -> NAME_WARRANTY_CART_CLOSE_CART_DRAWER
                    else -> NAME_PROTECTION_CLOSE
                }, UserActionType.TAP, null
            )
        )
    }

    /**
     * trackingKey is used directly as the event name, so the caller decides which event this is.
     */
    override fun showProductInfo(serviceProviderName: String, anchorSKU: String, trackingKey: String) {
        val trackingMap: MutableMap<String, String> = HashMap()
        trackingMap[KEY_SERVICE_PROVIDER] = serviceProviderName
        trackingMap["anchorProductSKU"] = anchorSKU
        scribeTracker.trackEvent(
            WebActionEvent(
                trackingKey,
                UserActionType.TAP,
                trackingMap
            )
        )
    }

    /**
     * Records a view-details tap for one item, keyed by its buildSkuKey value.
     */
    override fun showSelectedVariant(dataModel: RelatedProductItem) {
        scribeTracker.trackEvent(
            WebActionEvent(
                NAME_VIEW_DETAILS,
                UserActionType.TAP,
                mapOf(
                    Pair(
                        KEY_ATTACHED_SKU,
                        buildSkuKey(dataModel)
                    )
                )
            )
        )
    }

    /**
     * Records an add-to-cart drawer close tap; no loading indicator is involved.
     */
    override fun showLoadingIndicator() {
        scribeTracker.trackEvent(WebActionEvent(NAME_ATC_DRAWER_CLOSE, UserActionType.TAP, null))
    }

    /**
     * Records the drawer being swiped closed, the only SWIPE action in this class.
     */
    override fun hideError() {
        scribeTracker.trackEvent(
            WebActionEvent(
                NAME_ATC_DRAWER_SWIPE_CLOSE,
                UserActionType.SWIPE,
                null
            )
        )
    }

    override fun showCarouselItems(relatedItemsClasses: List<RelatedItemsClass>) {

        // Collect the items of every related items class.
        val itemList = relatedItemsClasses.flatMapTo(mutableListOf()) { it.items }

        // Joined with commas, e.g. two items give "A_1_skutosku,B_1_skutosku"; an empty input
        // sends an empty string.
        val skuList = itemList.map {
            buildSkuKey(it)
        }.joinToString(",")

        scribeTracker.trackEvent(
            WebActionEvent(
                name = NAME_ATC_DRAWER_OPEN,
                userAction = UserActionType.TAP,
                data = mapOf(Pair(KEY_ATTACHED_SKU, skuList))
            )
        )
    }

    override fun showOptions(dataModel: RelatedProductItem) {
        // All values are strings: quantity, price and mkcid are converted with toString, and the
        // carousel name is always related_items.
        val attributes = mapOf(
            Pair(KEY_ATC_QUANTITY, dataModel.currentQuantity.toString()),
            Pair(KEY_RELATED_ITEM_OPTION, dataModel.selectedOptionsString),
            Pair(KEY_SKU, dataModel.sku),
            Pair(KEY_PRICE, dataModel.configuredPriceAsDecimal.toString()),
            Pair(KEY_CAROUSEL_NAME, CAROUSEL_NAME_FOR_TRACKING),
            Pair(KEY_MARKETING_CATEGORY_ID, dataModel.marketingCategoryId.toString())
        )
        scribeTracker.trackEvent(
            WebActionEvent(
                NAME_RELATED_ITEMS_ADD_TO_CART,
                UserActionType.TAP,
                attributes
            )
        )
    }

    /**
     * The only event sent to both trackers under the same name; the older manager gets no payload.
     */
    override fun navigateToCart() {
        scribeTracker.trackEvent(WebActionEvent(NAME_ATC_CONTINUE_TO_CART, UserActionType.TAP, null))
        wfTrackingManager.trackWithPayload(NAME_ATC_CONTINUE_TO_CART, null)
    }

    override fun showVariantSelector(dataModel: ProductOptionCategoryItem) {
        // Only the category name is recorded, not the product it belongs to.
        val attributes =
            mapOf(Pair(KEY_CATEGORY_NAME, dataModel.categoryName))
        scribeTracker.trackEvent(WebActionEvent(NAME_PRODUCT_OPTION, UserActionType.TAP, attributes))
    }

    override fun showEmptyState() {
        // Starts a new page view built from scribeEventHelper instead of a tap event.
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper))
    }

    override fun showBrandAndName(sku: String, orderedSku: String?) {
        // orderedSku is stored under the serviceProvider key, with null sent as an empty string.
        val trackingMap = mapOf(
            Pair(KEY_ANCHOR_SKU, sku),
            Pair(KEY_SERVICE_PROVIDER, orderedSku ?: "")
        )
        // Goes only to the older tracking manager, with a fixed event name, screen name and the
        // transaction id.
        wfTrackingManager.trackEventWithPayload(
            "WARRANTY_CARTDRAWER_LEARNMOREOPEN",
            TrackingAction.TAP,
            "CheckoutRelatedItems",
            trackingMap,
            trackingInfo.transactionId
        )
    }

    override fun hideCartButton() {
        // Records the warranty related-items drawer add-to-cart tap with no attributes.
        scribeTracker.trackEvent(
            WebActionEvent(
                NAME_PDP_WARRANTY_RI_DRAWER_ATC,
                UserActionType.TAP,
                null
            )
        )
    }

    /**
     * Format is sku_classId_skutosku, e.g. sku ABC in class 12 gives ABC_12_skutosku; a null
     * related class gives ABC_null_skutosku because the template prints null.
     */
    fun buildSkuKey(relatedProductItem: RelatedProductItem): String =
        "${relatedProductItem.sku}_${relatedProductItem.product.relatedItemsMetaData.relatedClass?.relatedClassId}_skutosku"

    companion object {
        /**
         * Public, unlike the other constants, and sent as carousel_name in showOptions.
         */
        const val CAROUSEL_NAME_FOR_TRACKING: String = "related_items"
        private const val NAME_ATC_CONTINUE_TO_CART = "ATC_CONTINUE_TO_CART"
        private const val NAME_ATC_DRAWER_CLOSE = "ATC_DRAWER_CLOSE"
        private const val NAME_ATC_DRAWER_OPEN = "ATC_DRAWER_OPEN"
        private const val NAME_ATC_DRAWER_SWIPE_CLOSE = "ATC_DRAWER_SWIPE_CLOSE"
        private const val NAME_PDP_WARRANTY_RI_DRAWER_ATC = "PDP_WARRANTY_RI_DRAWER_ATC"
        private const val NAME_RELATED_ITEMS_ADD_TO_CART =
            "Related_Items_Add_to_Cart"
        private const val NAME_PRODUCT_OPTION = "ProductOptionTap"
        private const val NAME_PROTECTION_CLOSE = "protection_close"
        private const val NAME_VIEW_DETAILS =
            "RELATED_ITEMS_VIEW_DETAILS"
        /**
         * Select, unselect and close names come in product-overview, cart and related-items-drawer
         * variants, chosen from routedFromArgs.
         */
        private const val NAME_WARRANTY_PRODUCT_OVERVIEW_SELECT =
            "WARRANTY_PRODUCTOVERVIEW_SELECT"
        private const val NAME_WARRANTY_PRODUCT_OVERVIEW_UNSELECT =
            "WARRANTY_PRODUCTOVERVIEW_UNSELECT"
        private const val NAME_WARRANTY_CART_DRAWER_SELECT =
            "WARRANTY_CARTDRAWER_SELECT"
        private const val NAME_WARRANTY_CART_DRAWER_UNSELECT =
            "WARRANTY_CARTDRAWER_UNSELECT"
        private const val NAME_WARRANTY_PRODUCT_OVERVIEW_CLOSE =
            "WARRANTY_PRODUCTOVERVIEW_CLOSE"
        private const val NAME_WARRANTY_CART_CLOSE_CART_DRAWER =
            "WARRANTY_CART_CLOSECARTDRAWER"
        private const val NAME_WARRANTY_RI_DRAWER_SELECT =
            "WARRANTY_RIDRAWER_SELECT"
        private const val NAME_WARRANTY_RI_DRAWER_UNSELECT =
            "WARRANTY_RIDRAWER_UNSELECT"
        /**
         * The keys below are the literal attribute map keys sent with events; renaming one changes
         * the recorded data.
         */
        private const val KEY_ANCHOR_SKU = "anchorSKU"
        private const val KEY_ATC_QUANTITY = "ATCquantity"
        private const val KEY_ATTACHED_SKU = "attachedSKU"
        private const val KEY_CAROUSEL_NAME = "carousel_name"
        private const val KEY_CATEGORY_NAME = "category_name"
        private const val KEY_MARKETING_CATEGORY_ID = "mkcid"
        private const val KEY_PRICE = "price"
        private const val KEY_RELATED_ITEM_OPTION = "related_item_option"
        private const val KEY_SERVICE_PROVIDER = "serviceProvider"
        private const val KEY_SKU = "sku"
    }
}
