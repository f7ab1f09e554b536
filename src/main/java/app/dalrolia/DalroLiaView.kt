/*
 * Its calls cover loading the room and reporting load errors, editing the items and surface
 * materials of the held room, and saving. In DalroLiaPresenterImpl a save ends in onRoomSaved or
 * showSaveError, and both hide the saving indicator.
 */
package app.dalrolia

import app.mvp.ViperView
import app.room3d.RP3DItem
import editroom.model.EditRoomMaterialDataModel
import app.dalrolia.scene.RoomAutosaveTracker
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.graphql.dalrolia.Room

/**
 * Display contract for the room planner. DalroLiaPresenterImpl implements it, keeps the edited
 * room and forwards display work to DalroLiaPresenter2.
 */
interface DalroLiaView : ViperView<DalroLiaPresenter2, DalroLiaRouter2> {

    fun applyRoomMaterial(editRoomMaterialDataModel: EditRoomMaterialDataModel)

    fun showBasketItems(wfBasketShipmentsView: WFBasketShipmentsView)

    fun reloadRoom()

    fun showLoadRoomError()

    fun showRoom(room: Room)

    fun addItem(sku: String, rp3dItem: RP3DItem, quantity: Int?)

    fun closeDalroLia()

    fun showSaveError()

    fun removeItem(rp3dItem: RP3DItem)

    fun showLoadRoomErrorWithRetry()

    fun showUnsupportedRoomError()

    fun loadItems()

    /**
     * Returns the tracker holding the edited room; callers see and change that same room through
     * it.
     */
    fun getEntity(): RoomAutosaveTracker

    fun showLoadItemsError()

    fun saveRoom()

    fun onRoomSaved(roomId: String)

    fun hasRoom(): Boolean
}
