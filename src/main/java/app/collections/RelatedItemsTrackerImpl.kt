/*
 * Sends related-items analytics through the tracking manager and transaction token, which it
 * passes to BackNavTracker and reads back from it. Every event carries the same page id and the
 * token's transaction id. Events without a payload record only a tap. Quantity, option and
 * view-details events are sent only when the initial data model's type is COMPATIBLE_ITEMS.
 * Add-to-cart is sent for any type and records a full item payload.
 */
package app.collections

import app.cart.model.RecommendationType
import app.collection.model.ProductItemDataModel
import app.collections.RelatedItemsConstants.Companion.BASKET_HEADER
import app.collections.RelatedItemsConstants.Companion.COLLECTION_ADD_TO_CART
import app.collections.RelatedItemsConstants.Companion.COLLECTION_TO_CART
import app.collections.RelatedItemsConstants.Companion.COLLECTION_TO_PDP
import app.collections.RelatedItemsConstants.Companion.RELATED_ITEM_OPTION
import app.collections.RelatedItemsConstants.Companion.RI_OPTION_CHANGE
import app.collections.RelatedItemsConstants.Companion.RI_QTY_CHANGE
import app.collections.RelatedItemsConstants.Companion.RI_VIEW_DETAILS
import app.collections.RelatedItemsConstants.Companion.UPSELL_DECREASE_QUANTITY
import app.collections.RelatedItemsConstants.Companion.UPSELL_INCREASE_QUANTITY
import app.mvp.BackNavTracker
import app.productoptions2.RelatedProductItem
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class RelatedItemsTrackerImpl(private val initialStateDataModel: ProductItemDataModel,
                              wfTrackingManager: WfTrackingManager,
                              trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), RelatedItemsTracker {

    override fun trackCollectionToCart() {
        wfTrackingManager.trackEventWithPayload(COLLECTION_TO_CART, TrackingAction.TAP, TRACKING_PAGE_ID, null, trackingInfo.transactionId)
    }

    override fun trackQuantityChange(skuTrackingInfo: String, quantity: Int) {
        // For any other recommendation type this does nothing. With sku info s and quantity 3, the
        // payload maps attachSku to s and quantity to "3".
        if (initialStateDataModel.type === RecommendationType.COMPATIBLE_ITEMS) {
            wfTrackingManager.trackEventWithPayload(RI_QTY_CHANGE, TrackingAction.TAP, TRACKING_PAGE_ID,
                    mapOf(Pair(ATTACH_SKU, skuTrackingInfo),
                            Pair("quantity", quantity.toString())), trackingInfo.transactionId)
        }
    }

    override fun trackOptionChange(skuTrackingInfo: String) {
        // Uses the same COMPATIBLE_ITEMS gate as trackQuantityChange, with a payload holding only
        // the sku info.
        if (initialStateDataModel.type === RecommendationType.COMPATIBLE_ITEMS) {
            wfTrackingManager.trackEventWithPayload(RI_OPTION_CHANGE, TrackingAction.TAP, TRACKING_PAGE_ID,
                    mapOf(Pair(ATTACH_SKU, skuTrackingInfo)), trackingInfo.transactionId)
        }
    }

    override fun trackDecreaseQuantity() {
        // Unlike the per-sku events, the upsell quantity events are sent for every type and carry
        // no payload.
        wfTrackingManager.trackEventWithPayload(UPSELL_DECREASE_QUANTITY, TrackingAction.TAP, TRACKING_PAGE_ID, null, trackingInfo.transactionId)
    }

    override fun trackViewDetails(skuTrackingInfo: String) {
        if (initialStateDataModel.type === RecommendationType.COMPATIBLE_ITEMS) {
            wfTrackingManager.trackEventWithPayload(RI_VIEW_DETAILS, TrackingAction.TAP, TRACKING_PAGE_ID,
                    mapOf(Pair(ATTACH_SKU, skuTrackingInfo)), trackingInfo.transactionId)
        }
    }

    override fun trackIncreaseQuantity() {
        wfTrackingManager.trackEventWithPayload(UPSELL_INCREASE_QUANTITY, TrackingAction.TAP, TRACKING_PAGE_ID, null, trackingInfo.transactionId)
    }

    override fun trackCollectionToPdp() {
        wfTrackingManager.trackEventWithPayload(COLLECTION_TO_PDP, TrackingAction.TAP, TRACKING_PAGE_ID, null, trackingInfo.transactionId)
    }

    override fun trackAddToCart(item: RelatedProductItem) {
        // Uses OTHER rather than TAP. Every value is a string, so quantity 2 becomes "2", and the
        // sale price and marketing category id are sent through toString.
        wfTrackingManager.trackEventWithPayload(COLLECTION_ADD_TO_CART, TrackingAction.OTHER, TRACKING_PAGE_ID,
                mapOf(Pair("ATCquantity", item.currentQuantity.toString()),
                        Pair(RELATED_ITEM_OPTION, item.selectedOptionsString),
                        Pair("sku", item.sku),
                        Pair("price", item.getSalePrice().toString()),
                        Pair("carousel_name", CAROUSEL_NAME_FOR_TRACKING),
                        Pair("mkcid", item.marketingCategoryId.toString())), trackingInfo.transactionId)

    }

    override fun trackHeaderBasket() {
        wfTrackingManager.trackEventWithPayload(BASKET_HEADER, TrackingAction.TAP, TRACKING_PAGE_ID,null, trackingInfo.transactionId)
    }

    companion object {
        /**
         * Every event here shares this page id, including the compatible-item ones, so events are
         * told apart only by event name.
         */
        private const val TRACKING_PAGE_ID = "CheckoutProductUpsellGroup"

        private const val ATTACH_SKU = "attachSku"
        private const val CAROUSEL_NAME_FOR_TRACKING = "related_items"
    }
}
