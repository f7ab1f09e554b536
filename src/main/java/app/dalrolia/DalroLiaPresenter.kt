/*
 * Loads, validates and saves a room plan, and reports each outcome to a bound view. A room comes
 * from the remote source when a room id is held, or otherwise from the asset loader's default
 * room. Once fetched, each item gets its 3D info copied from its product or prop, and the room is
 * shown only if it has no unsupported prop and its floor outline is axis-aligned. Saving converts
 * the room to input types, sends it, and keeps the returned id so the next reload fetches the
 * saved room. Every request runs on the network scheduler, is observed on the main scheduler and
 * is added to one composite disposable.
 */
package app.dalrolia

import app.checkout.request.ProductUpdateTracker
import app.errors.network.NetworkErrorMapper
import app.lists.rename.hasPrimaryValue
import app.lists.rename.hasSecondaryValue
import app.lists.rename.logError
import app.room3d.PropCategory
import app.room3d.RP3DItemInput
import app.room3d.RP3DSaveInput as SaveRoomInput
import app.room3d.RP3DSurfaceInput as SurfaceInput
import app.room3d.SurfaceType
import app.scene.loader.DalroLiaAssetLoader
import app.scene.loader.toVector3
import app.tracking.TransactionToken
import com.google.ar.sceneform.math.Vector3
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.dalrolia.Room
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter

class DalroLiaPresenter(
    private val networkModel: DalroLiaRemoteSource,
    private val basketRequests: BasketRequests,
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val dalroLiaAssetLoader: DalroLiaAssetLoader,
    private var roomId: String?,
    private val trackingInfo: TransactionToken,
    private val tracker: DalroLiaTracker2
) : DalroLiaRepository {

    /**
     * Set by bindView, which must run before any result arrives: every callback calls into this
     * field, and reading an unset lateinit throws.
     */
    private lateinit var interactor: DalroLiaView
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays true until the first successful save in this presenter's lifetime, so trackLoadRetry
     * fires at most once per presenter.
     */
    private var isFirstSessionSave = true
    /**
     * Blocks overlapping saves. It is set when a save starts and cleared by both the success and
     * the failure callback.
     */
    private var isSaving = false

    override fun bindView(interactor: DalroLiaView) {
        this.interactor = interactor
    }

    override fun reloadRoom() {
        // A null or blank id means no room has been saved yet, so the default room is built from
        // the asset loader instead.
        val haveSavedRoomId = !roomId.isNullOrBlank()
        val roomObservable = if (haveSavedRoomId) {
            networkModel.fetchRoom(roomId!!)
        } else {
            Single.fromCallable { DalroLiaAssetLoader.loadDefaultRoom(dalroLiaAssetLoader) }
                .subscribeOn(networkThreadScheduler)
        }

        roomObservable
            .subscribeOn(networkThreadScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(this::onRoomFetched, this::onFetchRoomFailed)
            .addTo(compositeDisposable)
    }

    /**
     * Returns the remote call unchanged, with no schedulers applied, so the caller picks the
     * threads.
     */
    override fun loadProduct(sku: String): Single<WFProduct> {
        return networkModel.fetchProduct(sku)
    }

    override fun loadRoomItems() {
        // Each call creates a fresh ProductUpdateTracker and uses the transaction id from the
        // tracking token.
        basketRequests
            .checkoutBasketShow(ProductUpdateTracker(), trackingInfo.transactionId)
            .subscribeOn(networkThreadScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(this::onCartLoaded, this::onFetchCartFailed)
            .addTo(compositeDisposable)
    }

    override fun saveRoom(room: Room) {
        // A second request made while a save is still in flight is dropped, and the view gets no
        // feedback about it.
        if (isSaving) {
            return
        }
        this.isSaving = true
        // A null name, missing SKU or missing parent surface becomes an empty string. Options are
        // always empty and the corrected local transforms are always used.
        val newRoom = SaveRoomInput(
            roomId = room.roomId,
            name = room.name ?: "",
            category = room.category ?: "",
            surfaces = room.surfaces.orEmpty().map { surface ->
                SurfaceInput(
                    surfaceId = surface.surfaceId,
                    surfaceType = surface.surfaceType.name,
                    materialId = surface.material.materialId ?: "",
                    cornerIds = surface.corners.map { corner -> corner.cornerId }
                )
            },
            corners = room.corners.orEmpty(),
            items = room.items.orEmpty().map { item ->
                RP3DItemInput(
                    sku = item.product?.sku ?: "",
                    itemId = item.itemId,
                    propId = item.propItem?.propId,
                    position = item.position,
                    rotation = item.rotation,
                    parentSurfaceId = item.parentSurface?.surfaceId ?: "",
                    parentItemId = item.parent?.itemId,
                    optionIds = listOf()
                )
            },
            useCorrectedLocalTransforms = true
        )
        // The request yields the saved room's id, which onRoomSaved then stores as the current
        // roomId.
        networkModel.fetchRoomId(
            room = newRoom
        )
            .subscribeOn(networkThreadScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { roomId -> onRoomSaved(room, roomId) },
                { e -> onSaveRoomFailed(e) }
            )
            .addTo(compositeDisposable)
    }

    private fun onFetchCartFailed(e: Throwable) {
        // The raw error is wrapped with the tag and package name before it is logged. The view
        // only gets a generic load-items error.
        val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Error fetching cart", e)
        LogFrameworkStarter.logError(TAG, "Error fetching cart", wrappedError)
        interactor.showLoadItemsError()
    }

    private fun onCartLoaded(viewResponse: WFResponse<WFBasketShipmentsView>) {
        val basketShipmentsView = viewResponse.response
        interactor.showBasketItems(basketShipmentsView)
    }

    private fun onRoomFetched(room: Room) {
        var loadedUnsupported = false
        // An item with a primary value takes its 3D info from its product; otherwise an item with
        // a secondary value takes it from its prop. The loop stops at the first unsupported prop,
        // so later items get no 3D info.
        for (item in room.items.orEmpty()) {
            when {
                item.hasPrimaryValue() -> {
                    item.threeDInfo = item.product?.threeDInfo
                }
                item.hasSecondaryValue() -> {
                    val propItem = item.propItem
                    item.threeDInfo = propItem?.threeDInfo

                    if (propItem?.propCategory == PropCategory.UNSUPPORTED) {
                        loadedUnsupported = true
                        break
                    }
                }
            }
        }

        if (loadedUnsupported) {
            interactor.showUnsupportedRoomError()
            return
        }

        // If the room has no FLOOR surface, first throws NoSuchElementException.
        val floorSurface = room.surfaces.orEmpty().first { surface -> surface.surfaceType == SurfaceType.FLOOR }
        // The floor counts as rectangular when it has at least 4 corners and every edge,
        // including the one from the last corner back to the first, is axis-aligned.
        var isRect = false
        if (floorSurface.corners.size >= 4) {
            val directions = listOf(
                Vector3.left(),
                Vector3.right(),
                Vector3.back(),
                Vector3.forward()
            )
            // Each pass checks the edge from corner currentCornerIndex to corner nextCornerIndex.
            // Once nextCornerIndex reaches the corner count, every edge has passed.
            var currentCornerIndex = 0
            var nextCornerIndex = 1
            while (true) {
                if (nextCornerIndex >= floorSurface.corners.size) {
                    isRect = true
                    break
                }
                val thisCornerPos = floorSurface.corners[currentCornerIndex].position.toVector3()
                val nextCornerPos = floorSurface.corners[nextCornerIndex].position.toVector3()
                val diff = Vector3.subtract(thisCornerPos, nextCornerPos).normalized()
                val isValidVector = directions.any { Vector3.equals(it, diff) }
                if (!isValidVector) {
                    break
                }
                currentCornerIndex++
                nextCornerIndex++
                if (nextCornerIndex == floorSurface.corners.size && nextCornerIndex - currentCornerIndex == 1) {
                    nextCornerIndex--
                    currentCornerIndex = 0
                }
            }
        }

        // A floor that is not rectangular, including one with fewer than 4 corners, gets the plain
        // load error, whereas a fetch failure gets the error with retry.
        if(!isRect) {
            interactor.showLoadRoomError()
        } else {
            interactor.showRoom(room)
        }
    }

    private fun onSaveRoomFailed(e: Throwable?) {
        LogFrameworkStarter.logError(TAG, "Error saving room", e)
        interactor.showSaveError()
        isSaving = false
    }

    private fun onRoomSaved(room: Room, roomId: String) {
        // A null roomId on the room that was sent means this save created it, so the creation
        // event is sent.
        if (room.roomId == null) {
            tracker.trackSaveClicked()
        }
        if (isFirstSessionSave) {
            tracker.trackLoadRetry()
        }
        interactor.onRoomSaved(roomId)
        // Storing the id makes later reloadRoom calls fetch this room, and trackItemSelected makes
        // the tracker attach it to later events.
        this.roomId = roomId
        tracker.trackItemSelected(roomId)
        isFirstSessionSave = false
        isSaving = false
    }

    private fun onFetchRoomFailed(e: Throwable?) {
        LogFrameworkStarter.logError(TAG, "Error fetching room", e)
        interactor.showLoadRoomErrorWithRetry()
    }

    companion object {
        /**
         * getPackage can return null, so this name is nullable.
         */
        private val PACKAGE_NAME = DalroLiaPresenter::class.java.getPackage()?.name
        private const val TAG = "a0"
    }
}
