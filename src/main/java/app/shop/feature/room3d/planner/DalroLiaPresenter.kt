/*
 * Sits between a view, an interactor and two scene controllers. It forwards UI events to the
 * interactor or the scene and reports most of them to the tracker. Both controllers are built only
 * in attachSceneView, which needs a view from attachView and a set assetLoader; until then every
 * scene call goes through a safe call and does nothing. Material changes, item deletion and scene
 * pausing mark the interactor's entity dirty. lastOpenedDrawer remembers which drawer was shown
 * last so that showCatalogLoading can choose its tracking call.
 */
package app.shop.feature.room3d.planner

import android.content.Context
import android.content.res.Resources
import app.lists.rename.logError
import app.shop.feature.room3d.R
import app.scene.loader.DalroLiaAssetLoader
import ar.bravotix.ArCameraRig
import dalrolia.scene.RoomSceneController
import app.editroom.materials.MaterialsVariation
import editroom.model.EditRoomMaterialDataModel
import app.ar.render.NodeSelectionVisualizer
import app.dalrolia.scene.RoomSceneController as RoomSceneControllerQL
import app.dalrolia.CatalogPickerView as DalroLiaView
import app.dalrolia.DalroLiaPresenter2 as DalroLiaPresenterQL
import app.dalrolia.DalroLiaRouter2 as DalroLiaRouter
import app.dalrolia.DalroLiaSection
import app.dalrolia.DalroLiaTracker2 as DalroLiaTracker
import app.dalrolia.DalroLiaView as DalroLiaInteractor
import io.reactivex.Scheduler
import logging.frontend.LogFrameworkStarter
import product.model.ProductItem
import app.room3d.RP3DItem
import app.room3d.Vector3QL
import com.google.ar.sceneform.SceneView
import com.google.ar.sceneform.ux.TransformationSystem
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.dalrolia.Room

class DalroLiaPresenter(
    private val interactor: DalroLiaInteractor,
    private val tracker: DalroLiaTracker,
    private val resources: Resources,
    private var roomId: String?,
    private val mainThread: Scheduler,
    private val computationThread: Scheduler,
    private val context: Context
) : DalroLiaPresenterQL {
    /**
     * Must be assigned before attachSceneView runs, because that method reads it and a lateinit
     * read before assignment throws.
     */
    lateinit var assetLoader: DalroLiaAssetLoader

    /**
     * Stays null until attachSceneView builds it, so material queries return null before then.
     */
    private var roomController: RoomSceneControllerQL? = null
    /**
     * Written only by hideCatalogPicker, showItemsInRoomDrawer and showEmptyState; it stays null
     * until one of them runs.
     */
    private var lastOpenedDrawer: DalroLiaSection? = null
    private var view: DalroLiaView? = null
    private var eldazaScene: RoomSceneController? = null

    init {
        // Registers this presenter with the interactor as soon as it is constructed, before any
        // view is attached.
        interactor.setPresenter(this)
    }

    /**
     * Runs only as the confirm callback passed in hideLoadingIndicator. The room items are read
     * and handed to the interactor before dispose is called on the scene controller.
     */
    private fun clearSceneAfterDelete() {
        eldazaScene?.roomItems?.let {
            interactor.removeItem(it)
        }
        eldazaScene?.dispose()
        markUnsaved()
    }

    override fun applyMaterial(material: EditRoomMaterialDataModel) {
        roomController?.applyMaterial(material)
        interactor.applyRoomMaterial(material)
        markUnsaved()
        // This has no else branch, so any other material type is applied and marked unsaved
        // without being tracked.
        when (material.type) {
            MaterialsVariation.FLOOR_MATERIAL -> {
                tracker.trackRoomError(material.material.materialId.orEmpty())
            }
            MaterialsVariation.WALL_COLOR -> tracker.trackCatalogSearch(material.material.materialId.orEmpty())
        }
    }

    fun markUnsaved() {
        // The dirty flag lives on the interactor's entity, and the same entity is passed into the
        // scene controller in attachSceneView.
        interactor.getEntity().isDirty = true
    }

    override fun attachSceneView(sceneView: SceneView) {
        val view = view
        // Skips all setup if no view is attached yet, if the interactor already has a room, or if
        // the scene view has no renderer.
        if (view == null || interactor.hasRoom() || sceneView.renderer == null) {
            return
        }

        val metrics = resources.displayMetrics

        val selectionVisualizer = NodeSelectionVisualizer()
        val transformationSystem = TransformationSystem(metrics, selectionVisualizer)
        val rig = ArCameraRig(sceneView.scene, transformationSystem)

        // This controller is built first because the second one takes it as an argument. Both
        // share one transformation system and camera rig.
        roomController = RoomSceneControllerQL(context, sceneView.scene, assetLoader, transformationSystem, view, rig, interactor.getEntity(), tracker, mainThread, computationThread)
        eldazaScene = RoomSceneController(context, sceneView.scene, transformationSystem, roomController!!, view, tracker, rig)
        // The room reload is requested only after both controllers exist.
        interactor.reloadRoom()
        tracker.trackErrorShown()
    }

    override fun attachView(view: DalroLiaView, router: DalroLiaRouter?) {
        this.view = view
        interactor.setRouter(router)
    }

    override fun hideCatalogPicker() {
        view?.showCatalogPicker()
        tracker.trackRoomCleared()
        lastOpenedDrawer = DalroLiaSection.CATALOG
    }

    override fun showItemsInRoomDrawer(roomItemProducts: List<WFProduct>, wfBasketShipmentsView: WFBasketShipmentsView) {
        view?.showItemsInRoomDrawer(roomItemProducts, wfBasketShipmentsView)
        tracker.trackRoomOpened()
        lastOpenedDrawer = DalroLiaSection.ITEMS_IN_ROOM
    }

    override fun showRoom(room: Room) {
        roomController?.loadRoom(context, room)
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun hideLoadingIndicator() {
        // Only shows the confirmation. The scene is cleared later, and only if the view invokes
        // the callback.
        view?.showDeleteItemConfirmation { clearSceneAfterDelete() }
    }

    override fun getCurrentFloorMaterial(): EditRoomMaterialDataModel? {
        return roomController?.currentFloorMaterial
    }

    override fun dismissErrorSnackbar() {
        view?.dismissErrorSnackbar()
    }

    override fun showDalroLiaError() {
        eldazaScene?.pause()
        markUnsaved()
    }

    override fun getCurrentWallMaterial(): EditRoomMaterialDataModel? {
        return roomController?.currentWallMaterial
    }

    override fun showCatalogLoading() {
        // Maps the last shown drawer to one tracker call. For example, after showEmptyState it
        // calls trackRoomEdited; if no drawer was shown yet, it does nothing.
        when (lastOpenedDrawer) {
            DalroLiaSection.CATALOG -> tracker.trackCatalogOpened()
            DalroLiaSection.ITEMS_IN_ROOM -> tracker.trackRoomEditClosed()
            DalroLiaSection.EDIT_ROOM -> tracker.trackRoomEdited()
            null -> Unit
        }
    }

    override fun hideDalroLiaLoading() {
        // Subscriptions are disposed before the interactor is told to close.
        roomController?.disposeSubscriptions()
        interactor.closeDalroLia()
    }

    override fun hideSavingIndicator() {
        view?.hideSavingIndicator()
    }

    override fun loadItems() {
        interactor.loadItems()
    }

    override fun showRoomEditor() {
        eldazaScene?.resume()
    }

    override fun showEmptyState() {
        view?.showEditRoomDrawer()
        tracker.trackCatalogClosed()
        lastOpenedDrawer = DalroLiaSection.EDIT_ROOM
    }

    override fun showLoadItemsFailure() {
        val errorMessage = resources.getString(R.string.room_planner_load_item_error)
        val okay = resources.getString(R.string.room_planner_okay_cta)

        showErrorSnackbar(errorMessage, okay) {
            dismissErrorSnackbar()
        }
    }

    override fun onFloorTabSelected() {
        tracker.trackRoomLoaded()
    }

    override fun showItemAdded(product: ProductItem, quantityUpdate: Int?) {
        // Only the first model file is used, and its url serves just as a presence check.
        val model = product.threeDInfo?.model?.files?.firstOrNull()
        val modelUrl = model?.url
        val sku = product.sku

        // If either the url or the SKU is missing, the error is logged and the load-failure
        // snackbar is shown; nothing is added to the scene or the interactor.
        if (modelUrl == null || sku == null) {
            LogFrameworkStarter.logError("3DRP", "No 3D model for SKU ${product.sku}")
            showLoadItemsFailure()
        } else {
            // New item placed at the origin, carrying only the product's 3D info
            val roomItem = RP3DItem(
                "",
                Vector3QL(0.0f, 0.0f, 0.0f),
                Vector3QL(0.0f, 0.0f, 0.0f),
                ArrayList(),
                null,
                null,
                null,
                null,
                product.threeDInfo
            )
            // The picker closes first, then the item goes into the scene and into the interactor
            // with its SKU and the quantity update, which may be null.
            view?.closeCatalogPicker()
            roomController?.addThenLoadItem2(roomItem)
            interactor.addItem(sku, roomItem, quantityUpdate)
        }
    }

    override fun showErrorSnackbar(message: String, cta: String, action: () -> Unit) {
        view?.showErrorSnackbar(message, cta, action)
    }

    override fun showSavingIndicator() {
        view?.showSavingIndicator()
    }

    override fun saveRoom() {
        interactor.saveRoom()
    }

    override fun onWallTabSelected() {
        tracker.trackSaveRoom()
    }

    override fun onRoomSaved(roomId: String) {
        // The id is only stored here; nothing in this class reads it back.
        this.roomId = roomId
    }

    /**
     * Intentionally empty; teardown happens in detachView and hideDalroLiaLoading.
     */
    override fun destroy() {}
}
