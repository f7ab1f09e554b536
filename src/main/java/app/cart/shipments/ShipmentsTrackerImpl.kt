/*
 * Sends basket and shipment analytics events to the tracking manager. Every method except
 * trackLinkClick builds a small string-keyed parameter map and routes it through trackEvent, which
 * adds the fixed screen name and the transaction id from the token. trackLinkClick calls
 * trackWithPayload directly with only its event name and map. Numeric values such as quantities
 * and ids are converted to strings before sending, since every parameter map holds strings.
 */
package app.cart.shipments

import app.basket.shipments.BasketShipmentProductDataModel
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ShipmentsTrackerImpl(private val wfTrackingManager: WfTrackingManager,
                           private val trackingInfo: TransactionToken,
                           private val trackingScreenName: String) : ShipmentsTracker {

    override fun trackScreenView() {
        trackEvent("FL_SAVE_GOTOLIST", TrackingAction.TAP, emptyMap())
    }

    override fun trackShipmentTapped(sku: String) {
        val trackingMap = mapOf(Pair(KEY_SKU, sku))
        trackEvent("CHECKOUTBASKET", TrackingAction.TAP, trackingMap)
    }

    override fun trackShipmentDetailsOpened() {
        trackEvent("CHECKOUTDELIVERYOPTIONS", TrackingAction.TAP, emptyMap())
    }

    override fun trackEditClick(anchorSku: String) {
        val map = mapOf(Pair(KEY_ANCHOR_SKU, anchorSku))
        trackEvent("WARRANTY_CART_OPENCARTDRAWER", TrackingAction.TAP, map)
    }

    override fun trackLinkClick(attachedSku: String) {
        val map = mapOf(Pair(KEY_ATTACHED_SKU, attachedSku))
        // Unlike the other methods, this skips trackEvent, so no screen name, action or
        // transaction id is attached.
        wfTrackingManager.trackWithPayload("BASKET_REQUIRED_ITEM_DRAWER_OPENED", map)
    }

    override fun trackRemoveClick(sku: String) {
        val map = mapOf(Pair(KEY_SKU, sku))
        trackEvent("BasketEditRemove", TrackingAction.TAP, map)
    }

    override fun trackSaveForLater(quantity: Int) {
        val map = mapOf(Pair("quantity", quantity.toString()))
        trackEvent("IncreaseQuantityTap", TrackingAction.TAP, map)
    }

    override fun trackReloadClick() {
        val eventName = EVENT_NAME_REMOVE_PROTECTION_PLAN
        trackEvent(eventName, TrackingAction.TAP, emptyMap())
    }

    override fun trackSaveForLaterSuccess(dataModel: BasketShipmentProductDataModel, listItemId: Long, listId: Long) {
        // Sends the SKU, comma-joined option ids, and the list and list-item ids as strings; for
        // example listId 7 becomes "7".
        val params = mapOf(
                Pair(KEY_SKU, dataModel.sku),
                Pair(KEY_OPTION_IDS, joinOptionIds(dataModel)),
                Pair(KEY_LIST_ID, listId.toString()),
                Pair(KEY_FAV_ITEM_ID, listItemId.toString()))
        trackEvent("FAV_ADDITEM", TrackingAction.SUCCESS, params)
    }

    override fun trackQuantityChange(quantity: Int) {
        val map = mapOf(Pair("quantity", quantity.toString()))
        trackEvent("DecreaseQuantityTap", TrackingAction.TAP, map)
    }

    override fun trackItemRemove(dataModel: BasketShipmentProductDataModel) {
        // Two events go out: the first includes the order product id, the second carries only the
        // SKU and option ids.
        val params = mapOf(
                Pair(KEY_ORDER_PRODUCT_ID, dataModel.orderProductId.toString()),
                Pair(KEY_SKU, dataModel.sku),
                Pair(KEY_OPTION_IDS, joinOptionIds(dataModel)))
        trackEvent("FL_SAVEFORLATER", TrackingAction.TAP, params)

        val favoriteParams = mapOf(Pair(KEY_SKU, dataModel.sku),
                Pair(KEY_OPTION_IDS, joinOptionIds(dataModel)))
        trackEvent("FL_HEARTCLICK", TrackingAction.TAP, favoriteParams)
    }

    /**
     * Takes each option category's selected option id in order and joins them with commas, so ids
     * 12 and 34 give "12,34".
     */
    fun joinOptionIds(dataModel: BasketShipmentProductDataModel) = dataModel.optionCategoryDataModels
                .map { it.selectedOptionDataModel.optionId }.joinToString(",")


    /**
     * Central sender: passes the event name, action and parameters along with this instance's
     * screen name and the token's transaction id, read at call time.
     */
    fun trackEvent(eventName: String, action: TrackingAction, parameters: Map<String, String>) {
        wfTrackingManager.trackEventWithPayload(eventName, action, trackingScreenName, parameters, trackingInfo.transactionId)
    }


    /**
     * Parameter keys are sent exactly as written, mixed casing included.
     */
    companion object {
        private const val KEY_SKU = "sku"
        private const val KEY_ORDER_PRODUCT_ID = "OrderProductid"
        private const val KEY_OPTION_IDS = "OptionIds"
        private const val KEY_LIST_ID = "listid"
        private const val KEY_FAV_ITEM_ID = "favitemid"
        private const val KEY_ANCHOR_SKU = "anchorSKU"
        private const val KEY_ATTACHED_SKU = "attachedSKU"
        private const val EVENT_NAME_REMOVE_PROTECTION_PLAN = "WARRANTY_CART_REMOVE"
    }
}
