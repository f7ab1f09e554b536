/*
 * Turns board screen events into analytics calls. Each override of BrareFenProductsActions builds
 * a string-to-string payload from its arguments and sends one event through trackEventWithPayload,
 * tagged with the fixed screen name and the token's transaction id. Lists and nullable values are
 * written in their toString form, so a list reads like "[1, 2]" and a null reads "null". No state
 * is kept between calls, so the methods can be called in any order.
 */
package app.lists.brarefen

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment.SelectedProduct

/**
 * The constructor arguments are plain parameters handed to BackNavTracker, so the
 * wfTrackingManager and trackingInfo used in the methods below are the superclass's members.
 */
internal class BoardYourOwnTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), BrareFenProductsActions {

    override fun loadBoard(listId: Long) {
        // Sends the list id under the key favorites_list rather than listid.
        wfTrackingManager.trackEventWithPayload("FL_EDIT_LIST_MENU", TrackingAction.TAP, SCREEN_NAME, mapOf("favorites_list" to listId.toString()), trackingInfo.transactionId)
    }

    /**
     * Sends one bulk event for all the selected products, flattening their ids into three string
     * lists.
     */
    override fun updateBoardProducts(listId: Long, products: List<SelectedProduct>) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        val itemIds = ArrayList<String>()
        val optionIds = ArrayList<String>()
        val skus = ArrayList<String>()
        // A product can have a list product, a photo, both, or neither; each part that is present
        // adds its own entries, and a product with neither adds nothing.
        for (product in products) {
            val listProduct = product.brareFenProductDataModel.listsProductsGraphQLResponse
            if (listProduct != null) {
                // Item ids and skus are added only when non-null, but option ids are added for
                // every list product, so the three lists can differ in length and their positions
                // need not line up.
                if (listProduct.itemId != null) {
                    itemIds.add(listProduct.itemId.toString())
                }
                if (listProduct.sku != null) {
                    skus.add(listProduct.sku!!)
                }
                optionIds.add(listProduct.optionIds.toString())
            }
            // Photo entries go into the same lists: the photo's item id joins itemIds and its
            // photo id joins skus.
            val stlPhoto = product.brareFenProductDataModel.stlPhoto
            if (stlPhoto != null) {
                itemIds.add(stlPhoto.itemId.toString())
                val stlPhotoData = stlPhoto.stlPhotoData
                if (stlPhotoData != null && stlPhotoData.photoId != null) {
                    skus.add(stlPhotoData.photoId.toString())
                }
            }
        }
        // Example: a list product with item id 5 and sku "A" plus a photo with item id 9 and photo
        // id 3 give itemid "[5, 9]" and sku "[A, 3]".
        trackingData["itemid"] = itemIds.toString()
        trackingData["option_id"] = optionIds.toString()
        trackingData["sku"] = skus.toString()
        wfTrackingManager.trackEventWithPayload("FL_DELETEITEM_SUCCESS_BULK", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun deleteBoard(listId: Long) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        wfTrackingManager.trackEventWithPayload("FL_SHARELIST_EDIT", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    /**
     * The quantity goes under the key type, and the option id list is written in its toString
     * form, such as "[7, 8]".
     */
    override fun addItemsToCart(listId: Long, selectedItemId: Long, optionIds: List<Long>, editableQuantity: Int, sku: String) {
        val trackingData = hashMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        trackingData["itemid"] = selectedItemId.toString()
        trackingData["option_id"] = optionIds.toString()
        trackingData["type"] = editableQuantity.toString()
        trackingData["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_ADDTOCART_PCARD", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun updateItemQuantity(listId: Long, itemId: Long, editableQuantity: Int, sku: String) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        trackingData["itemid"] = itemId.toString()
        trackingData["type"] = editableQuantity.toString()
        trackingData["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_DELETEITEM_SELECT_BULK_EDIT", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun addProductsToBoard(selectedListId: Long, selectedItemId: Long, selectedOptionId: List<Long>?, sku: String) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = selectedListId.toString()
        trackingData["itemid"] = selectedItemId.toString()
        // A null option id list is written as the text "null".
        trackingData["option_id"] = selectedOptionId.toString()
        trackingData["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_DELETEITEM_ITEM", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun showDeleteSnackbar(listItemSku: String?, selectedListId: Long?, itemId: Long?) {
        // The event is sent only when the sku, list id and item id are all non-null; otherwise the
        // call does nothing.
        if (listItemSku != null && selectedListId != null && itemId != null) {
            val trackingData = mapOf(
                "listid" to selectedListId.toString(),
                "itemid" to itemId.toString(),
                "sku" to listItemSku
            )
            wfTrackingManager.trackEventWithPayload("Board_Item_Select", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
        }
    }

    override fun refreshBoard(listId: Long) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        wfTrackingManager.trackEventWithPayload("FL_DELETEITEM_BULK_EDIT", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun selectBoard(listId: Long?) {
        val trackingData = mutableMapOf<String, String>()
        // A null list id produces the payload value "null" and the event is still sent.
        trackingData["listid"] = listId.toString()
        wfTrackingManager.trackEventWithPayload("FL_VIEWCART", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun trackEvent(sku: String) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["selected_product"] = sku
        // Uses the CLICK_LOCATION action and puts the sku under selected_product.
        wfTrackingManager.trackEventWithPayload("OOS_FL_DRAWER_OPEN", TrackingAction.CLICK_LOCATION, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun setSortOrder(listId: Long, itemCount: Int) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        trackingData["items_in_list"] = itemCount.toString()
        // Uses the DISPLAY action and includes the item count under items_in_list.
        wfTrackingManager.trackEventWithPayload("FL_LISTVIEW", TrackingAction.DISPLAY, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun fetchBoard(listId: Long) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        wfTrackingManager.trackEventWithPayload("FL_RENAME_EDIT", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    /**
     * Builds the same payload as addItemsToCart, but is sent with the SUCCESS action and adds the
     * order product id under opid.
     */
    override fun moveItemsToCart(listId: Long, selectedItemId: Long, optionIds: List<Long>, editableQuantity: Int, sku: String, orderProductId: String) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        trackingData["itemid"] = selectedItemId.toString()
        trackingData["option_id"] = optionIds.toString()
        trackingData["type"] = editableQuantity.toString()
        trackingData["sku"] = sku
        trackingData["opid"] = orderProductId
        wfTrackingManager.trackEventWithPayload("FL_ADDTOCART_ONECLICK_SUCCESS_PCARD", TrackingAction.SUCCESS, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    /**
     * Unlike most methods here, the list id arrives as a string and is sent unchanged.
     */
    override fun trackAnalytics(sku: String, listId: String) {
        val trackingData = mapOf(
            "sku" to sku,
            "listid" to listId
        )
        wfTrackingManager.trackEventWithPayload("FL_SAVE_TOAST_SELECTED", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun markBoardViewed(listId: Long) {
        val trackingData = hashMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        wfTrackingManager.trackEventWithPayload("FL_DELETE_LIST_EDIT", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    /**
     * Builds the same payload as moveItemsToCart, including opid, and differs only in the event
     * name.
     */
    override fun moveItemsToBoard(listId: Long, selectedItemId: Long, optionIds: List<Long>, editableQuantity: Int, sku: String, orderProductId: String) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        trackingData["itemid"] = selectedItemId.toString()
        trackingData["option_id"] = optionIds.toString()
        trackingData["type"] = editableQuantity.toString()
        trackingData["sku"] = sku
        trackingData["opid"] = orderProductId
        wfTrackingManager.trackEventWithPayload("FL_ATC_SUCCESS_PCARD", TrackingAction.SUCCESS, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun copyProductsToBoard(listId: Long, selectedItemId: Long, optionIds: List<Long>?, sku: String) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        trackingData["itemid"] = selectedItemId.toString()
        trackingData["option_id"] = optionIds.toString()
        trackingData["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_ITEM_DETAIL", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    /**
     * Builds the same payload as copyProductsToBoard; only the event name differs.
     */
    override fun copyItems(listId: Long, itemId: Long, optionIds: List<Long>?, sku: String) {
        val trackingData = mutableMapOf<String, String>()
        trackingData["listid"] = listId.toString()
        trackingData["itemid"] = itemId.toString()
        trackingData["option_id"] = optionIds.toString()
        trackingData["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_ITEM_DOT_MENU", TrackingAction.TAP, SCREEN_NAME, trackingData, trackingInfo.transactionId)
    }

    override fun moveProducts(listId: Long) {
        // Like loadBoard, this uses favorites_list as the key for the list id.
        wfTrackingManager.trackEventWithPayload("FL_STARTSHOPPING", TrackingAction.TAP, SCREEN_NAME, mapOf("favorites_list" to listId.toString()), trackingInfo.transactionId)
    }

    override fun removeItems(itemIdsToDelete: List<Long>) {
        // All the ids go into one value, so deleting 3 and 4 sends itemid "[3, 4]", and an empty
        // list sends "[]".
        wfTrackingManager.trackEventWithPayload("FL_DELETEITEM_SUCCESS_ITEM", TrackingAction.SUCCESS, SCREEN_NAME, mapOf("itemid" to itemIdsToDelete.toString()), trackingInfo.transactionId)
    }

    override fun clearSelection() {
        // Sends an empty payload, so only the event name, action, screen and transaction id
        // identify the event.
        wfTrackingManager.trackEventWithPayload("ib_item_card", TrackingAction.CLICK_LOCATION, SCREEN_NAME, mapOf(), trackingInfo.transactionId)
    }

    companion object {
        /**
         * Screen name attached to every event this tracker sends.
         */
        private const val SCREEN_NAME = "BOARDYOUROWN"
    }
}
