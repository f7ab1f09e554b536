/*
 * Sends four related-items analytics events through the WfTrackingManager inherited from
 * BackNavTracker. Every event uses the screen name CheckoutRelatedItems and the current
 * transaction id. Events differ only in event name, action type and payload map. Payload values
 * are all strings, so numbers are converted with toString.
 */
package app.relateditems

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.cart.relateditems.model.RelatedProductDataModel

class RelatedItemsTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(
    wfTrackingManager,
    trackingInfo
), RelatedItemsTracking {

    override fun trackCategoryTap(categoryName: String) {
        wfTrackingManager.trackEventWithPayload(
            "ProductOptionTap",
            TrackingAction.TAP,
            "CheckoutRelatedItems",
            mapOf("category_name" to categoryName),
            trackingInfo.transactionId
        )
    }

    /**
     * Quantity, sale price and marketing category id are sent as strings, and the carousel name is
     * fixed to related_items.
     */
    override fun trackAddToCart(dataModel: RelatedProductDataModel) {
        wfTrackingManager.trackEventWithPayload(
            "Related_Items_Add_to_Cart",
            TrackingAction.OTHER,
            "CheckoutRelatedItems",
            mapOf(
                "ATCquantity" to dataModel.currentQuantity.toString(),
                "related_item_option" to dataModel.getSelectedOptionsString(),
                "sku" to dataModel.sku,
                "price" to dataModel.product.salePrice.toString(),
                "carousel_name" to "related_items",
                "mkcid" to dataModel.marketingCategoryId.toString()
            ),
            trackingInfo.transactionId
        )
    }

    /**
     * The display event carries no payload, so a null map is passed.
     */
    override fun trackDisplay() {
        wfTrackingManager.trackEventWithPayload(
            "CheckoutRelatedItems",
            TrackingAction.DISPLAY,
            "CheckoutRelatedItems",
            null,
            trackingInfo.transactionId
        )
    }

    /**
     * attachedSKU joins sku and masterClassId with underscores plus a _skutosku suffix; for
     * example, sku AB12 and class 7 give AB12_7_skutosku.
     */
    override fun trackViewDetails(dataModel: RelatedProductDataModel) {
        wfTrackingManager.trackEventWithPayload(
            "RELATED_ITEMS_VIEW_DETAILS",
            TrackingAction.TAP,
            "CheckoutRelatedItems",
            mapOf("attachedSKU" to "${dataModel.sku}_${dataModel.masterClassId}_skutosku"),
            trackingInfo.transactionId
        )
    }
}
