/*
 * Analytics contract for room-planner events, extending the back-navigation tracking of
 * BackNavTrackable. Several item events take an item id, an optional object key and optional
 * option ids.
 */
package app.dalrolia

import app.mvp.BackNavTrackable

interface DalroLiaTracker2 : BackNavTrackable {
    fun trackRoomLoaded()

    fun trackRoomError(message: String)

    fun trackRoomCleared()

    fun trackCatalogOpened()

    fun trackCatalogSearch(searchText: String)

    fun trackItemSelected(productSku: String?)

    fun trackItemAddedToRoom(itemId: String, objectKey: String?, options: List<String>?)

    fun trackCatalogClosed()

    fun trackLoadRetry()

    fun trackSaveRoom()

    /**
     * Sent in addition to trackDalroLiaClosed when the room has no roomId.
     */
    fun trackCloseWithoutRoom()

    fun trackErrorShown()

    fun trackSaveClicked()

    fun trackRoomOpened()

    fun trackRoomEdited()

    fun trackRoomEditClosed()

    fun trackRoomRenamed(roomName: String?)

    fun trackRoomDeleted(roomName: String?)

    fun trackDalroLiaClosed()

    fun trackMaterialChanged(itemId: String, objectKey: String?, parentItemId: String, parentObjectKey: String?)

    fun trackItemReplaced(itemId: String, objectKey: String?, options: List<String>?)

    fun trackItemRemoved(itemId: String, objectKey: String?, options: List<String>?)

    fun trackItemMoved(itemId: String, objectKey: String?, options: List<String>?)

    /**
     * DalroLiaPresenterImpl.addItem sends this overload right away with quantity and SKU. It sends
     * the next overload once the product has loaded.
     */
    fun trackItemAdd(quantity: Int?, productSku: String?, itemId: String?)

    fun trackItemAdd(itemId: String, objectKey: String?, options: List<String>?)
}
