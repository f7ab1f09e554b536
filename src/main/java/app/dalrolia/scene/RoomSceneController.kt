/*
 * Builds and edits a room scene: it turns a room into a RoomNode added to the scene, attaches its
 * saved items after a short delay, and places newly added items on the ceiling, a wall or the
 * floor. roomNode and roomSurfaceLocator exist only after loadRoom, so adding items or applying
 * materials before then leaves the item detached or the material unapplied. Surface visibility
 * follows the camera direction through updateItemVisibility. Material changes are recorded at once
 * and applied when the asset loader's future completes.
 */
package app.dalrolia.scene

import android.annotation.TargetApi
import android.content.Context
import app.ar.render.ItemTransformableNode
import app.ar.render.ToolbarController
import ar.bravotix.ArCameraRig
import app.editroom.materials.MaterialsVariation
import app.errors.network.NetworkErrorMapper
import app.room3d.RP3DItem
import app.room3d.SurfaceType
import app.dalrolia.DalroLiaTracker2
import app.scene.loader.DalroLiaAssetLoader
import app.scene.loader.toVector3
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.TransformationSystem
import com.eldaza.models.responses.graphql.dalrolia.Room
import editroom.model.EditRoomMaterialDataModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleDelay
import io.reactivex.internal.operators.single.SingleJust
import app.lists.rename.Logger
import java.util.Objects
import java.util.concurrent.TimeUnit

class RoomSceneController(
    private val context: Context,
    private val scene: Scene,
    private val assetLoader: DalroLiaAssetLoader,
    private val transformationSystem: TransformationSystem,
    private var toolbarController: ToolbarController?,
    private val camera: ArCameraRig,
    private val entity: RoomAutosaveTracker,
    private val tracker: DalroLiaTracker2,
    private val mainThread: Scheduler,
    private val computationThread: Scheduler
) {

    /**
     * Null until loadRoom runs; every use goes through safe calls, so earlier calls do nothing to
     * the scene.
     */
    private var roomNode: RoomNode? = null
    /**
     * Set only when the room node was added to the scene, so wall and floor placement need a
     * successful loadRoom.
     */
    private var roomSurfaceLocator: RoomSurfaceLocator? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned at the end of loadRoom and replaced by applyMaterial; reading either material
     * before loadRoom throws UninitializedPropertyAccessException.
     */
    lateinit var currentFloorMaterial: EditRoomMaterialDataModel
    lateinit var currentWallMaterial: EditRoomMaterialDataModel

    /**
     * Selects a new item and attaches it to the ceiling, the wall at the screen centre or the
     * floor, depending on the surface the item is allowed on.
     */
    @TargetApi(24)
    fun addThenLoadItem2(rp3dItem: RP3DItem) {
        val node = ItemTransformableNode(context, transformationSystem, rp3dItem, roomNode, assetLoader, entity, tracker)
        node.select()

        when {
            node.allowedSurface == SurfaceType.CEILING.name -> {
                roomNode?.ceilingNode?.addChild(node)
                rp3dItem.parentSurface = roomNode?.ceilingNode?.surface
                node.selectionCircle.orientToCeiling()
            }
            node.allowedSurface == SurfaceType.WALL.name -> {
                // Aims at the view centre; with no measured view the defaults give (960, 540).
                val x = (roomNode?.scene?.view?.measuredWidth ?: DEFAULT_SCREEN_WIDTH) / 2
                val y = (roomNode?.scene?.view?.measuredHeight ?: DEFAULT_SCREEN_HEIGHT) / 2

                // hitTestWall resets the wall position index when it hits a different wall than
                // last time, so it must run before nextWallPosition. If no wall is found, wallHit
                // is null and the node gets no parent.
                val wallHit = roomSurfaceLocator?.hitTestWall(x.toFloat(), y.toFloat())
                node.localPosition = roomSurfaceLocator?.nextWallPosition()
                rp3dItem.parentSurface = wallHit?.surface
                wallHit?.addChild(node)
            }
            else -> {
                // Null is ok
                node.localPosition = roomSurfaceLocator?.nextFloorPosition()
                rp3dItem.parentSurface = roomNode?.floorNode?.surface
                roomNode?.floorNode?.addChild(node)
            }
        }

        // New items pass 1 here, while loaded items pass the size of the loaded list.
        node.loadModel(1)
        toolbarController?.showToolbar()
        // Any placement marks the room as changed for autosave.
        entity.isDirty = true
    }

    fun disposeSubscriptions() {
        // After this, a later loadRoom's delayed item load is disposed as soon as it is added, so
        // its items are never attached.
        compositeDisposable.dispose()
    }

    fun loadRoom(context: Context, room: Room) {
        val materials = assetLoader.createMaterialsForRoom(room)
        val floorNode = RoomNode(context, room, materials)
        roomNode = floorNode

        try {
            scene.addChild(floorNode)
            // If addChild throws, roomNode is still replaced, but the locator keeps its previous
            // value.
            roomSurfaceLocator = RoomSurfaceLocator(floorNode)
        } catch (e: NullPointerException) {
            Logger.debug(TAG, "scene can't add roomNode", e)
        }

        // Items whose placement or canBeStacked is null fall into neither list and are never
        // loaded. Stackable items come last in totalValidItems.
        val excludedFromStackedOnItems = room.items.orEmpty().filter { it.threeDInfo?.placement?.canBeStacked == true }
        val stackedOnItems = room.items.orEmpty().filter { it.threeDInfo?.placement?.canBeStacked == false }
        val totalValidItems = stackedOnItems + excludedFromStackedOnItems

        val single = SingleJust(totalValidItems)
            .subscribeOn(computationThread)
        // Items are added after a delay of LOAD_ITEM_DELAY_MILLIS
        val unit = TimeUnit.MILLISECONDS
        // SingleDelay is built directly instead of through Single.delay, so its null checks are
        // made here by hand.
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(computationThread, "scheduler is null")
        // Emits the list after LOAD_ITEM_DELAY_MILLIS on the computation scheduler, then attaches
        // the items on the main thread. The same list is passed as both arguments.
        val disposable: Disposable = SingleDelay(single, LOAD_ITEM_DELAY_MILLIS, unit, computationThread, false)
            .observeOn(mainThread)
            .subscribe(
                {
                    addLoadedItems(totalValidItems, it)
                },
                {
                    val errorMessage = "Failed to add items: $it"
                    val networkError = NetworkErrorMapper.exceptionMapper(TAG, PACKAGE_NAME, errorMessage, it)
                    Logger.warning(TAG, errorMessage, networkError)
                })
        compositeDisposable.add(disposable)

        // Runs before the delayed items are attached, so it only covers the room's surfaces.
        updateItemVisibility()

        // Requires the floor surface and the first wall to have a material; otherwise the non-null
        // assertions throw.
        currentFloorMaterial = EditRoomMaterialDataModel(MaterialsVariation.FLOOR_MATERIAL,
            roomNode?.floorNode?.surface?.material!!)
        currentWallMaterial = EditRoomMaterialDataModel(MaterialsVariation.WALL_COLOR,
            roomNode?.walls?.firstOrNull()?.surface?.material!!)
    }

    /**
     * The current material is recorded even when there is no room node or the load fails. A floor
     * material without an image id, or a wall colour without a base, throws before any loading
     * starts.
     */
    fun applyMaterial(material: EditRoomMaterialDataModel) {
        when (material.type) {
            MaterialsVariation.FLOOR_MATERIAL -> {
                currentFloorMaterial = material
                val future = assetLoader.loadTexture(material.material.image?.id!!)
                if (roomNode != null) {
                    future.thenAccept(FloorTextureConsumer(roomNode!!))
                }
            }

            MaterialsVariation.WALL_COLOR -> {
                currentWallMaterial = material
                val future = assetLoader.createOpaqueMaterial(material.material.color?.base!!)
                // Captures the room node at call time, so the colour goes to this room even if
                // another room is loaded before the future completes.
                val targetRoomNode = roomNode
                if (targetRoomNode != null) {
                    future.thenAccept { color -> RoomNode.applyMaterial(targetRoomNode, color) }
                }
            }
        }
    }

    /**
     * Hides every surface whose normal points along the camera direction by more than
     * VIEWING_ANGLE_CUTOFF; ceilings are hidden from the lower VIEWING_ANGLE_CUTOFF_CEILING on.
     * All other surfaces are shown again.
     */
    fun updateItemVisibility() {
        roomNode?.surfaces?.forEach {
            // For unit vectors the dot product is the cosine of the angle. At dot 0.25 a ceiling
            // is hidden, because 0.25 > 0.2, but a wall stays shown, because 0.25 ≤ 0.3.
            val direction = camera.cameraProxy.forward.normalized()
            val surfaceVector = it.normalVector
            Logger.debug(TAG, "Camera direction $direction  Surface direction $surfaceVector")
            val dot = Vector3.dot(surfaceVector, direction)
            val belowCutOff = dot > VIEWING_ANGLE_CUTOFF
            if (it.surface.surfaceType == SurfaceType.CEILING && dot > VIEWING_ANGLE_CUTOFF_CEILING) {
                Logger.debug(TAG, "Hiding ${it.surface.surfaceType} with dot $dot")
                it.hide()
            } else if (belowCutOff && it.surface.surfaceType != SurfaceType.CEILING) {
                Logger.debug(TAG, "Hiding ${it.surface.surfaceType} with dot $dot")
                it.hide()
            } else {
                it.restorePosition()
            }
        }
    }

    /**
     * Items are attached in list order. A stacked item can only find a parent item that was
     * attached earlier in this loop.
     */
    private fun addLoadedItems(items: List<RP3DItem>, loadedItems: List<RP3DItem>) {
        loadedItems.map {
            val stackResolutionStartButton = items.size

            val node = ItemTransformableNode(
                context,
                transformationSystem,
                it,
                roomNode,
                assetLoader,
                entity,
                tracker
            )

            // Saved rotations are in radians and are converted to degrees for eulerAngles, e.g. y
            // = 1.5708 becomes about 90°.
            node.localPosition = node.rp3dItem.position.toVector3()
            val rotation = node.rp3dItem.rotation
            val rotationEuler = Vector3(
                rotation.x * RADIANS_TO_DEGREES,
                rotation.y * RADIANS_TO_DEGREES,
                rotation.z * RADIANS_TO_DEGREES
            )
            node.localRotation = Quaternion.eulerAngles(rotationEuler)

            val parentItem = node.rp3dItem.parent?.itemId
            val parentSurface = node.rp3dItem.parentSurface?.surfaceId

            // A parent item wins over a parent surface. Only items that are direct children of
            // surface nodes under the room node are searched.
            val nodeParent = when {
                parentItem != null -> {
                    // Stacked items hang from the constant pivot node of the item they stand on
                    roomNode?.children?.mapNotNull { child -> child as? SurfaceNode }
                        ?.map { it.children
                            .mapNotNull { child -> child as? ItemTransformableNode } }
                        ?.flatten()
                        ?.firstOrNull { idontcareabout ->
                            idontcareabout.rp3dItem.itemId == parentItem
                        }
                        ?.constantPivotNode
                }
                parentSurface != null -> {
                    // first throws if no surface has the saved surface id.
                    roomNode?.surfaces?.first { it.surface.surfaceId == parentSurface }
                }
                else -> null
            }

            node.parent = nodeParent

            node.loadModel(stackResolutionStartButton)
        }
    }

    companion object {
        private val PACKAGE_NAME = RoomSceneController::class.java.`package`?.name
        private const val TAG = "l"
        /**
         * About 180/π.
         */
        private const val RADIANS_TO_DEGREES = 57.2958f
        /**
         * Compared with the dot product of the camera direction and a surface normal, not with an
         * angle.
         */
        private const val VIEWING_ANGLE_CUTOFF = 0.3
        private const val VIEWING_ANGLE_CUTOFF_CEILING = 0.2
        private const val DEFAULT_SCREEN_WIDTH = 1920
        private const val DEFAULT_SCREEN_HEIGHT = 1080
        /**
         * Delay before saved items are attached after the room node is built.
         */
        private const val LOAD_ITEM_DELAY_MILLIS = 50L
    }
}
