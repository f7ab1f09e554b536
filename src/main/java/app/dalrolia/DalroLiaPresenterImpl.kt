/*
 * Holds the room being edited inside a RoomAutosaveTracker and turns repository results and edit
 * requests into calls on DalroLiaPresenter2, the router and the tracker. The repository is bound
 * in init, and presenter and router arrive through setters; while either is null, calls to it are
 * skipped. Adding an item fetches its product on the network scheduler and attaches it on the main
 * scheduler. A save ends in onRoomSaved or showSaveError, and both hide the saving indicator.
 */
package app.dalrolia

import android.annotation.TargetApi
import android.content.res.Resources
import android.os.Build
import app.R
import app.lists.rename.Logger
import app.room3d.RP3DItem
import app.room3d.SurfaceType
import app.editroom.materials.MaterialsVariation
import editroom.model.EditRoomMaterialDataModel
import app.dalrolia.scene.RoomAutosaveTracker
import app.dalrolia.scene.RoomAutosaver
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.graphql.dalrolia.Room
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class DalroLiaPresenterImpl(
        private val repository: DalroLiaRepository,
        private val resources: Resources,

        private val networkThreadScheduler: Scheduler,
        private val mainThreadScheduler: Scheduler,
        private val tracker: DalroLiaTracker2
) : DalroLiaView {


    private var presenter: DalroLiaPresenter2? = null
    private var router: DalroLiaRouter2? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * The autosaver calls back into saveRoom, so automatic saves pass the same checks as manual
     * ones.
     */
    private var entity: RoomAutosaveTracker = RoomAutosaver(networkThreadScheduler, mainThreadScheduler) {
        saveRoom()
    }

    init {
        // Registers this object as the repository's DalroLiaView at construction, before presenter
        // or router are set.
        repository.bindView(this)
    }

    fun getRepository(): DalroLiaRepository {
        return repository
    }

    override fun showBasketItems(wfBasketShipmentsView: WFBasketShipmentsView) {
        // mapNotNull drops items whose product has not loaded yet; with no room the list is empty.
        presenter?.showItemsInRoomDrawer(entity.room?.items?.mapNotNull { it.product }.orEmpty(), wfBasketShipmentsView)
    }

    override fun applyRoomMaterial(editRoomMaterialDataModel: EditRoomMaterialDataModel) {
        // Matches by enum name. Only floor materials and wall colors are handled, and any other
        // type changes nothing. Surfaces of the held room are changed in place.
        if (editRoomMaterialDataModel.type.name == MaterialsVariation.FLOOR_MATERIAL.name) {
            entity.room?.surfaces?.filter { it.surfaceType == SurfaceType.FLOOR }?.forEach() {
                it.material = editRoomMaterialDataModel.material
            }
        } else if (editRoomMaterialDataModel.type.name == MaterialsVariation.WALL_COLOR.name) {
            entity.room?.surfaces?.filter { it.surfaceType == SurfaceType.WALL }?.forEach() {
                it.material = editRoomMaterialDataModel.material
            }
        }
    }


    override fun setPresenter(presenter: DalroLiaPresenter2) {
        this.presenter = presenter
    }

    override fun setRouter(router: DalroLiaRouter2) {
        this.router = router
    }

    /**
     * Only the router is cleared, so later closeDalroLia calls reach no router while presenter
     * calls still go through.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun reloadRoom() {
        repository.reloadRoom()
    }

    override fun showRoom(room: Room) {
        entity.room = room
        presenter?.showRoom(room)
    }

    override fun loadItems() {
        repository.loadRoomItems()
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun addItem(sku: String, rp3dItem: RP3DItem, quantity: Int?) {
        // Without a maxItemId the item keeps the id it came with. Otherwise maxItemId must parse
        // as an Int: "7" gives the new item "8" and raises maxItemId to "8".
        entity.room?.maxItemId?.let {
            val itemId = (it.toInt() + 1).toString()  // Increment item id
            rp3dItem.itemId = itemId
            entity.room?.maxItemId = itemId // Update max id in entity
        }
        // The item joins the room before its product loads; the subscription attaches the product
        // later.
        entity.room?.items?.add(rp3dItem)
        // This first event carries quantity and SKU; the second, sent after the load, carries the
        // product's SKU as object key plus its option ids.
        tracker.trackItemAdd(quantity, sku, rp3dItem.itemId)
        repository.loadProduct(sku)
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                        {
                            rp3dItem.product = it
                            tracker.trackItemAdd(rp3dItem.itemId, rp3dItem.product?.sku,
                                    rp3dItem.product?.threeDInfo?.model?.optionIds)
                        },
                        { error -> loadItemError(error) })
                .let {
                    compositeDisposable.add(it)
                }
    }

    override fun removeItem(rp3dItem: RP3DItem) {
        entity.room?.items?.remove(rp3dItem)
    }


    /**
     * The item stays in the room without a product.
     */
    private fun loadItemError(error: Throwable) {
        Logger.warning(TAG, "Error loading item", error)
        presenter?.showLoadItemsFailure()
    }

    override fun showLoadRoomError() {
        presenter?.apply {
            // The label makes the lambda call this class's own closeDalroLia, so the close
            // tracking still runs.
            showErrorSnackbar(
                    title = resources.getString(R.string.room_planner_load_error),
                    message = resources.getString(R.string.room_planner_close_cta),
                    onClick = {
                        this@DalroLiaPresenterImpl.closeDalroLia()
                    }
            )
        }
    }

    override fun showLoadRoomErrorWithRetry() {
        presenter?.apply {
            showErrorSnackbar(
                    title = resources.getString(R.string.room_planner_load_error),
                    message = resources.getString(R.string.room_planner_try_again_cta),
                    onClick = {
                        repository.reloadRoom()
                        presenter?.dismissErrorSnackbar()
                    }
            )
        }
    }

    override fun showUnsupportedRoomError() {
        presenter?.apply {
            showErrorSnackbar(
                    title = resources.getString(R.string.room_planner_unsupported_room_error),
                    message = resources.getString(R.string.room_planner_close_cta),
                    onClick = {
                        this@DalroLiaPresenterImpl.closeDalroLia()
                    }
            )
        }
    }

    override fun showLoadItemsError() {
        presenter?.apply {
            showErrorSnackbar(
                    title = resources.getString(R.string.room_planner_load_items_error),
                    message = resources.getString(R.string.room_planner_okay_cta),
                    onClick = {
                        presenter?.dismissErrorSnackbar()
                    }
            )
        }
    }

    override fun closeDalroLia() {
        router?.closeDalroLia()
        tracker.trackDalroLiaClosed()
        // A missing room also counts: the safe call yields null, so closing before any room loaded
        // sends trackCloseWithoutRoom too.
        if (entity.room?.roomId == null) {
            tracker.trackCloseWithoutRoom()
        }
    }

    override fun showSaveError() {
        presenter?.apply {
            showErrorSnackbar(
                    title = resources.getString(R.string.room_planner_save_error),
                    message = resources.getString(R.string.room_planner_okay_cta),
                    onClick = {
                        presenter?.dismissErrorSnackbar()
                    }
            )
        }
        // Pairs with showSavingIndicator in saveRoom, so a failed save does not leave the
        // indicator showing.
        presenter?.hideSavingIndicator()
    }

    override fun hasRoom(): Boolean {
        return entity.room != null
    }

    override fun saveRoom() {
        val room =  entity.room
        // A new room with roomId null is saved even when not dirty. A saved room with isDirty
        // false is skipped. Without a room nothing happens.
        if (room != null && (entity.isDirty || room.roomId == null)){
            repository.saveRoom(room)
            presenter?.showSavingIndicator()
        }
    }

    override fun onRoomSaved(roomId: String) {
        // This is updating the roomId in the entity
        entity.room?.roomId = roomId
        // Once the room has an id, further saveRoom calls depend on isDirty alone.
        presenter?.onRoomSaved(roomId = roomId)
        presenter?.hideSavingIndicator()
    }


    companion object {
        private const val TAG = "w"
    }

    /**
     * Returns the same tracker instance, so callers read and edit the live room.
     */
    override fun getEntity(): RoomAutosaveTracker {
        return this.entity
    }

}
