package app.dalrolia

import app.mvp.BackNavTrackable

interface DalroLiaTracker2 : BackNavTrackable {
    fun trackRoomLoaded()

    fun trackRoomError(message: String)

    fun trackRoomCleared()

    fun trackCatalogOpened()

    fun trackCatalogSearch(searchText: String)

    fun trackItemSelected(productSku: String)

    fun trackItemAddedToRoom(
            sku: String,
            itemId: String,
            optionIds: MutableList<String>
    )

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

    fun trackMaterialChanged(
            surfaceId: String,
            materialId: String,
            type: String,
            name: String?
    )

    fun trackItemReplaced(
            sku: String,
            itemId: String,
            optionIds: MutableList<String>
    )

    fun trackItemRemoved(
            sku: String,
            itemId: String,
            modelOptionIds: MutableList<String>
    )

    fun trackItemMoved(
            sku: String,
            itemId: String,
            optionIds: MutableList<String>
    )

    /**
     * Sent as soon as an item is placed, before its product has loaded.
     */
    fun trackItemAdd(quantity: Int?, productSku: String?, itemId: String?)

    /**
     * Sent after the product arrives, carrying the loaded product's sku and model option ids.
     */
    fun trackItemAdd(itemId: String?, productSku: String?, optionIds: MutableList<String>?)
}
