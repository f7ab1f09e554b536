package app.dalrolia

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Holds the room id that is included in the room planner tracking events
 *
 * @property roomId is the identifier of the current room
 */
class DalroLiaTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private var roomId: String?
) : BackNavTracker(wfTrackingManager, trackingInfo), DalroLiaTracker2 {

    /**
     * Sends the same action name as trackDalroLiaClosed.
     */
    override fun trackCloseWithoutRoom() {
        trackSimpleTap("RP3D_CLOSE")
    }

    /**
     * Updates the room id sent with the following events.
     *
     * @param roomId unique id of the saved room
     */
    override fun trackItemSelected(roomId: String?) {
        // A null here means later events send a null roomId.
        this.roomId = roomId
        // Does not send a tracking event, we're just setting room ID
    }

    override fun trackRoomEditClosed() {
        trackSimpleTap("CATDW_VIR_CLOSE")
    }

    override fun trackCatalogOpened() {
        trackSimpleTap("CATDW_VIR")
    }

    override fun trackCatalogClosed() {
        trackSimpleTap("CATDW_CAT_CLOSE")
    }

    override fun trackRoomRenamed(architectureName: String?) {
        trackArchitectureTap("RP3D_ARCH_SEL", architectureName)
    }

    /**
     * @param objectKey objectKey of the item selected
     * @param options The selected options for this item
     */
    override fun trackItemAddedToRoom(itemId: String, objectKey: String?, options: List<String>?) {
        trackItemTap("RP3D_ITEM_ROT_GEST", itemId, objectKey, options)
    }

    /**
     * @param categoryId unique id of the category of the added item
     * @param objectKey unique id of the item placed in the room
     * @param itemId
     */
    override fun trackItemAdd(categoryId: Int?, objectKey: String?, itemId: String?) {
        // roomId is read at call time, so it reflects the latest trackItemSelected value. A null
        // categoryId stays null rather than becoming the text "null".
        val trackingParams = arrayOf(
            Pair("roomId", roomId),
            Pair("categoryId", categoryId?.toString()),
            Pair("objectKey", objectKey),
            Pair("itemId", itemId)
        ).toMap()
        wfTrackingManager.trackEventWithPayload(
            "CATDW_CAT_ITEM",
            TrackingAction.TAP,
            trackingComponent, @Suppress("UNCHECKED_CAST") (trackingParams as Map<String, String>), trackingInfo.transactionId)
    }

    /**
     * @param swatchId The ID of the selected swatch
     */
    override fun trackCatalogSearch(swatchId: String) {
        val trackingParams = arrayOf(
            Pair("roomId", roomId),
            Pair("swatchId", swatchId)
        ).toMap()
        wfTrackingManager.trackEventWithPayload("RP3D_CTR_WALL", TrackingAction.TAP, trackingComponent, @Suppress("UNCHECKED_CAST") (trackingParams as Map<String, String>), trackingInfo.transactionId)
    }

    override fun trackSaveClicked() {
        trackSimpleTap("RP3D_ROOMCREATED")
    }

    override fun trackSaveRoom() {
        trackSimpleTap("RP3D_CTR_WALL_TAB")
    }

    /**
     * @param objectKey unique id of the item
     * @param parentObjectKey unique id of the parent item
     */
    override fun trackMaterialChanged(itemId: String, objectKey: String?, parentItemId: String, parentObjectKey: String?) {
        val trackingParams = arrayOf(
            Pair("roomId", roomId),
            Pair("itemId", itemId),
            Pair("objectKey", objectKey),
            Pair("parentItemId", parentItemId),
            Pair("parentObjectKey", parentObjectKey)
        ).toMap()
        wfTrackingManager.trackEventWithPayload("RP3D_STACK_ITEM", TrackingAction.TAP, trackingComponent, @Suppress("UNCHECKED_CAST") (trackingParams as Map<String, String>), trackingInfo.transactionId)
    }

    /**
     * @param itemId unique id of the item
     * @param objectKey unique id of the item selected
     * @param options The selected options for this item
     */
    override fun trackItemMoved(itemId: String, objectKey: String?, options: List<String>?) {
        trackItemTap("RP3D_ITEM_ROT", itemId, objectKey, options)
    }

    /**
     * @param materialId unique id of the material
     */
    override fun trackRoomError(materialId: String) {
        val trackingParams = arrayOf(
            Pair("roomId", roomId),
            Pair("materialId", materialId)
        ).toMap()
        wfTrackingManager.trackEventWithPayload("RP3D_CTR_FLOOR", TrackingAction.TAP, trackingComponent, @Suppress("UNCHECKED_CAST") (trackingParams as Map<String, String>), trackingInfo.transactionId)
    }

    override fun trackErrorShown() {
        // Sent as DISPLAY with no parameters, so unlike the other events it carries no roomId.
        wfTrackingManager.track("RP3D_ROOM", TrackingAction.DISPLAY, trackingComponent,
            trackingInfo.transactionId)
    }

    /**
     * @param itemId unique id of the item
     * @param objectKey unique id of the product
     * @param options The selected options for this item
     */
    override fun trackItemRemoved(itemId: String, objectKey: String?, options: List<String>?) {
        trackItemTap(
            "RP3D_ITEM_MOVE",
            itemId,
            objectKey,
            options
        )
    }

    /**
     * @param itemId unique id of the item
     * @param objectKey unique id of the product
     * @param options The selected options for this item
     */
    override fun trackItemReplaced(itemId: String, objectKey: String?, options: List<String>?) {
        trackItemTap("RP3D_ITEM_DELETE", itemId, objectKey, options)
    }

    override fun trackRoomOpened() {
        trackSimpleTap("RP3D_CTR_TAB")
    }

    override fun trackRoomCleared() {
        trackSimpleTap("CATDW_CAT")
    }

    /**
     * @param architectureName metadata for architecture items only
     */
    override fun trackRoomDeleted(architectureName: String?) {
        trackArchitectureTap("RP3D_ARCH_MOVE", architectureName)
    }

    override fun trackRoomLoaded() {
        trackSimpleTap("RP3D_CTR_FLOOR_TAB")
    }

    override fun trackRoomEdited() {
        trackSimpleTap("RP3D_CTR_CLOSE")
    }

    override fun trackDalroLiaClosed() {
        trackSimpleTap("RP3D_CLOSE")
    }

    /**
     * @param itemId The item ID
     * @param objectKey The object key of the item
     * @param options The selected options for this item
     */
    override fun trackItemAdd(itemId: String, objectKey: String?, options: List<String>?) {
        trackItemTap(
            "RP3D_ITEMADDED",
            itemId,
            objectKey,
            options)
    }

    override fun trackLoadRetry() {
        trackSimpleTap("RP3D_VIEW")
    }

    /**
     * Wrapper function for tracking events that don't have any data other than the roomId.
     *
     * @param action An event to be tracked
     */
    private fun trackSimpleTap(action: String) {
        // The roomId entry is always present, even when the id is null.
        val trackingParams = mapOf(Pair("roomId", roomId))
        wfTrackingManager.trackEventWithPayload(action, TrackingAction.TAP, trackingComponent, @Suppress("UNCHECKED_CAST") (trackingParams as Map<String, String>), trackingInfo.transactionId)
    }

    /**
     * Wrapper function for tracking events that carry the roomId and an architecture category.
     *
     * @param action An event to be tracked
     * @param category unique id of the architecture category
     */
    private fun trackArchitectureTap(action: String, category: String?) {
        // The category is sent as given, including null.
        val trackingParams = arrayOf(
            Pair("roomId", roomId),
            Pair("arch_cat", category)
        ).toMap()
        wfTrackingManager.trackEventWithPayload(action, TrackingAction.TAP, trackingComponent, @Suppress("UNCHECKED_CAST") (trackingParams as Map<String, String>), trackingInfo.transactionId)
    }

    /**
     * Wrapper function for tracking events that track a room item change.
     *
     * @param action An event to be tracked
     * @param itemId item unique identifier
     * @param objectKey unique id of item selected
     * @param options The selected options for this item
     */
    private fun trackItemTap(action: String, itemId: String, objectKey: String?, options: List<String>?)
    {
        // options.toString() turns a null list into the string "null" and a list into its
        // bracketed form. For example, listOf("12", "34") becomes "[12, 34]".
        val trackingParams = arrayOf(
            Pair("roomId", roomId),
            Pair("itemId", itemId),
            Pair("objectKey", objectKey),
            Pair("optionIds", options.toString())
        ).toMap()
        wfTrackingManager.trackEventWithPayload(action, TrackingAction.TAP, trackingComponent, @Suppress("UNCHECKED_CAST") (trackingParams as Map<String, String>), trackingInfo.transactionId)
    }

    companion object {
        /**
         * Also used as the action name of trackErrorShown.
         */
        private const val trackingComponent = "RP3D_ROOM"
    }
}
