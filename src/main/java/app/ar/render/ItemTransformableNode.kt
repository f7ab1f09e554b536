/*
 * Wraps one room item in a draggable, twistable scene node and keeps the item's data model in step
 * with where it sits. Under the item sit three nested nodes: a constant pivot, a variable pivot
 * and the model node. Items stacked on this one are parented to the constant pivot, and the
 * variable pivot's offset sets where the item is anchored. The model loads asynchronously; once it
 * arrives it fixes the scale, collision shape, pivot and selection circle. Reparenting onto
 * surfaces or other items, and transforms made while selected, write surface, parent, position and
 * rotation back to the item.
 */
package app.ar.render

import android.annotation.TargetApi
import android.content.Context
import app.lists.rename.hasSecondaryValue
import app.lists.rename.logError
import app.room3d.PropCategory
import app.room3d.RP3DItem
import app.room3d.SurfaceType
import app.room3d.Vector3QL
import app.dalrolia.DalroLiaTracker2
import app.dalrolia.scene.RoomAutosaveTracker
import app.dalrolia.scene.RoomNode
import app.dalrolia.scene.SurfaceNode
import app.scene.loader.RoomBounds
import app.scene.loader.DalroLiaAssetLoader
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.NodeParent
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.collision.CollisionShape
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.TransformationSystem
import logging.frontend.LogFrameworkStarter
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2

@TargetApi(24)
class ItemTransformableNode(
    private val context: Context,
    transformationSystem: TransformationSystem,
    val rp3dItem: RP3DItem,
    private val roomNode: RoomNode?,
    private val assetLoader: DalroLiaAssetLoader,
    entity: RoomAutosaveTracker,
    private val tracker: DalroLiaTracker2,
) : BaseTransformableNode(transformationSystem) {
    /**
     * The pivot offsets are in meters in the local space of the variable pivot's parent.
     */
    companion object {
        private val TAG = "javaClass"
        private val WALL_ITEM_ROTATION = Vector3(-90f, 0f, 0f)
        private val BOTTOM_PIVOT_VECTOR_ON_FLOOR = Vector3(0f, 0.05f, 0f) /* 5cm above floor */
        private val BOTTOM_PIVOT_VECTOR_ON_WALL = Vector3.zero()

        /**
         * One sixteenth of a full turn, in degrees.
         */
        const val SIXTEENTH_ROTATION = 22.5f
        const val SELECTION_CIRCLE_TRANSPARENCY = 0.3f
    }

    private val itemTranslationController: DragTransformationController
    private val rotationController: RoomItemRotationController
    val selectionCircle: SelectionCircleNode
    val constantPivotNode: ConstantPivotNode
    private val variablePivotNode: VariablePivotNode
    private val modelNode: ModelNode

    /**
     * Holds a surface type name, compared below against SurfaceType names. Only the first allowed
     * surface counts, and an empty list makes get(0) throw during construction.
     */
    val allowedSurface =
        rp3dItem.threeDInfo?.placement?.allowedSurfaces?.get(0)
    val canBeStacked =
        rp3dItem.threeDInfo?.placement?.canBeStacked
    val canBeStackedOn =
        rp3dItem.threeDInfo?.placement?.canBeStackedOn
    private val isFlatAgainstSurface =
        rp3dItem.threeDInfo?.placement?.isFlatAgainstSurface ?: false

    /**
     * The two controllers turn drag and twist gestures into moves and rotations of this node. Both
     * share the autosave entity and the tracker.
     */
    init {
        itemTranslationController = DragTransformationController(
            this,
            transformationSystem.dragRecognizer,
            entity,
            tracker,
        )
        rotationController = RoomItemRotationController(
            this,
            transformationSystem.twistRecognizer,
            entity,
            tracker,
        )
        selectionCircle = SelectionCircleNode(
            context,
            Color(
                SELECTION_CIRCLE_TRANSPARENCY,
                SELECTION_CIRCLE_TRANSPARENCY,
                SELECTION_CIRCLE_TRANSPARENCY,
                SELECTION_CIRCLE_TRANSPARENCY,
            ),
            this,
        )
        constantPivotNode = ConstantPivotNode(this)
        variablePivotNode = VariablePivotNode(this)
        modelNode = ModelNode(this)

        // Builds the chain this -> constant pivot -> variable pivot -> model. The pivots start
        // with the model's default unit scale, since no model is loaded yet.
        addTransformationController(itemTranslationController)
        addTransformationController(rotationController)
        addChild(constantPivotNode)
        constantPivotNode.addChild(variablePivotNode)
        variablePivotNode.addChild(modelNode)

        constantPivotNode.localScale = modelNode.scale
        variablePivotNode.localScale = modelNode.scale
    }

    /**
     * Hands stacked items over to the room's floor node first, so they stay in the room when this
     * item is detached. If there is no room node, they are parented to null.
     */
    fun removeFromRoom() {
        val itemTransformableNodes =
            constantPivotNode.children.filterIsInstance<ItemTransformableNode>()
        for (itemTransformableNode in itemTransformableNodes) {
            itemTransformableNode.setParent(roomNode?.floorNode)
        }
        parent?.removeChild(this)
    }

    /**
     * Returns the item's horizontal bounds around its own origin in meters, with inches divided by
     * 39.37. With no dimensions it returns an empty footprint.
     */
    fun computeFootprint(): RoomBounds {
        val dimensions = rp3dItem.threeDInfo?.model?.dimensions ?: return RoomBounds(0f, 0f, 0f, 0f)
        // dimensions are in inches, converted to meters
        val halfWidth = dimensions.width / 39.37f
        val halfDepth: Float
        // Wall items normally lie rotated against the wall, so their depth gives the second axis.
        // Otherwise the height is used.
        if (allowedSurface == SurfaceType.WALL.name && !rp3dItem.hasSecondaryValue()) {
            halfDepth = dimensions.depth / 39.37f
        } else {
            halfDepth = dimensions.height / 39.37f
        }
        // Each direction is turned into local space and then rotated by the item's own rotation,
        // so the footprint follows the item's yaw.
        val horizontalStep = worldToLocalDirection(left.scaled(halfWidth))
        val horizontalExtent = Quaternion.rotateVector(localRotation, horizontalStep)
        val horizontalStep2 = worldToLocalDirection(right.scaled(halfWidth))
        val horizontalExtent2 = Quaternion.rotateVector(localRotation, horizontalStep2)
        val verticalStep = worldToLocalDirection(forward.scaled(halfDepth))
        val verticalExtent = Quaternion.rotateVector(localRotation, verticalStep)
        val verticalStep2 = worldToLocalDirection(back.scaled(halfDepth))
        val verticalExtent2 = Quaternion.rotateVector(localRotation, verticalStep2)
        val corners =
            listOf(
                Vector3.add(verticalExtent, horizontalExtent),
                Vector3.add(verticalExtent, horizontalExtent2),
                Vector3.add(verticalExtent2, horizontalExtent),
                Vector3.add(verticalExtent2, horizontalExtent2),
            )
        // Every corner is halved, so the full converted size becomes a half extent. Example: width
        // 78.74 in gives 2 m, unrotated corners at x = ±2, and bounds xMin -1, xMax 1. The list
        // always has four corners, so min and max are never null.
        return RoomBounds(
            xMin = corners.map { it.x / 2 }.min()!!,
            xMax = corners.map { it.x / 2 }.max()!!,
            zMin = corners.map { it.z / 2 }.min()!!,
            zMax = corners.map { it.z / 2 }.max()!!,
        )
    }

    /**
     * True for floor items that stand upright rather than lying flat on the floor.
     */
    fun isStandingOnFloor() =
        allowedSurface == SurfaceType.FLOOR.name && !isFlatAgainstSurface

    /**
     * Queues the first model file at the given priority. Without a URL nothing is queued and the
     * selection circle is not attached.
     */
    fun loadModel(priority: Int) {
        rp3dItem.threeDInfo?.model?.files?.firstOrNull()?.url?.let { assetUri ->
            assetLoader.enqueueModel(
                uri = assetUri,
                onModelLoaded = { future, loadNext ->
                    future.thenAccept { modelRenderable ->
                        modelNode.apply {
                            // the transform scale is only reachable through the renderable's internal data
                            val renderableDataField: Field? =
                                modelRenderable.javaClass.superclass
                                    ?.getDeclaredField("renderableData")
                            // Example: a transform scale of 2 gives the model node a scale of 0.5.
                            renderableDataField?.isAccessible = true
                            val renderableData = renderableDataField?.get(modelRenderable)
                            val getTransformScaleMethod: Method? =
                                renderableData?.javaClass
                                    ?.getDeclaredMethod("getTransformScale")
                            getTransformScaleMethod?.isAccessible = true
                            val scale =
                                Vector3.one().scaled(
                                    1 / (getTransformScaleMethod?.invoke(renderableData) as Float),
                                )
                            this.scale = scale
                        }
                        // The renderable must be set before setPivotPosition, because
                        // getCollisionBox reads it. Until then the box is zero-sized.
                        modelNode.renderable = modelRenderable
                        // The copy goes on the constant pivot, so hits on the model resolve to the
                        // pivot chain.
                        constantPivotNode.collisionShape =
                            modelNode.collisionShape
                                ?.makeCopy()
                        setPivotPosition(
                            when (allowedSurface) {
                                SurfaceType.CEILING.name -> {
                                    ItemTransformableNode.PivotPosition.TOP
                                }

                                SurfaceType.WALL.name -> {
                                    ItemTransformableNode.PivotPosition.BACK
                                }

                                else -> {
                                    ItemTransformableNode.PivotPosition.BOTTOM
                                }
                            },
                        )
                        selectionCircle.fitToItemBounds()
                        // Lets the loader move on to its next queued model once this one is fully
                        // set up.
                        loadNext.invoke()
                    }
                },
                onModelLoadFail = { throwable -> onModelLoadFail(throwable) },
                index = priority,
            )
            // Runs as soon as the model is queued, before it has loaded. A failed load detaches
            // the circle again.
            selectionCircle.attachToItem()
        }
    }

    fun onModelLoadFail(throwable: Throwable) {
        selectionCircle.parent = null
        LogFrameworkStarter.logError(TAG, message = "Failed to load the model.", throwable = throwable)
    }

    enum class PivotPosition {
        BOTTOM,
        TOP,
        BACK,
    }

    private var pivotPosition: PivotPosition = PivotPosition.BOTTOM
    private var pivotVector = Vector3.zero()

    /**
     * Moves the variable pivot so the item's origin sits at its bottom, top or back. Example: a
     * 0.6 m tall box on a wall (extents y 0.3) gives BACK (0, -0.3, 0.1).
     */
    fun setPivotPosition(pivotPosition: PivotPosition) {
        this.pivotPosition = pivotPosition
        val collisionBox = getCollisionBox()

        pivotVector =
            when (pivotPosition) {
                PivotPosition.BOTTOM -> {
                    // An item stacked on a wall item sits right on it. Anything else floats 5 cm
                    // above its support.
                    if ((parent as? ConstantPivotNode)
                            ?.itemTransformableNode
                            ?.allowedSurface == SurfaceType.WALL.name
                    ) {
                        BOTTOM_PIVOT_VECTOR_ON_WALL
                    } else {
                        BOTTOM_PIVOT_VECTOR_ON_FLOOR
                    }
                }

                PivotPosition.TOP -> {
                    // Hangs the model below its origin by its full height plus 5 cm. With no
                    // loaded model this is just (0, -0.05, 0).
                    Vector3(0f, -collisionBox.size.y - 0.05f, 0f)
                }

                PivotPosition.BACK -> {
                    // Fireplaces are also pushed out by half their depth.
                    if (rp3dItem.propItem?.propCategory == PropCategory.FIREPLACE) {
                        Vector3(0f, -collisionBox.extents.y, collisionBox.extents.z + 0.1f)
                    } else {
                        Vector3(0f, -collisionBox.extents.y, 0.1f) /* 10cm away from the wall */
                    }
                }
            }

        variablePivotNode.localPosition = pivotVector

        // Only BACK turns the constant pivot to lie against the wall. Other positions leave its
        // current rotation as it is.
        if (pivotPosition == PivotPosition.BACK) {
            constantPivotNode.localRotation = Quaternion.eulerAngles(WALL_ITEM_ROTATION)
        }
    }

    /**
     * Falls back to a zero-sized box when there is no renderable or its shape is not a Box.
     * Callers read size 0 as "not loaded".
     */
    fun getCollisionBox() =
        modelNode.renderable
            ?.collisionShape
            ?.let { it as? Box }
            ?: Box(Vector3.zero())

    override fun getCollisionShape(): CollisionShape? = modelNode.renderable?.collisionShape

    /**
     * Only transforms made while selected are written back to the item, with rotation stored as
     * Euler angles in radians.
     */
    override fun onTransformChange(node: Node) {
        super.onTransformChange(node)
        if (isSelected) {
            rp3dItem.position =
                localPosition
                    ?.let { localPosition ->
                        Vector3QL(
                            localPosition.x,
                            localPosition.y,
                            localPosition.z,
                        )
                    } ?: Vector3QL.zero()
            rp3dItem.rotation =
                localRotation
                    ?.let { q ->
                        val angles = Vector3QL.zero()
                        // The square names are used as they stand here. sqw holds z² and sqz holds
                        // w².
                        val sqw = q.z * q.z
                        val sqx = q.x * q.x
                        val sqy = q.y * q.y
                        val sqz = q.w * q.w
                        // The sum lets the tests and asin work on quaternions that are not
                        // normalised.
                        val unit = sqx + sqy + sqw + sqz // if normalised is one, otherwise is correction factor
                        val test = (q.z * q.w + q.x * q.y).toDouble()
                        // Near ±90° on x, the general formula is unstable. So x is pinned to ±π/2,
                        // z to 0, and y comes from x and w alone.
                        if (test > 0.4999999 * unit) { // singularity at north pole
                            angles.y = 2 * atan2(q.x.toDouble(), q.w.toDouble()).toFloat()
                            angles.x = (PI / 2).toFloat()
                            angles.z = 0f
                        } else if (test < -0.4999999 * unit) { // singularity at south pole
                            angles.y = -2 * atan2(q.x.toDouble(), q.w.toDouble()).toFloat()
                            angles.x = -(PI / 2).toFloat()
                            angles.z = 0f
                        } else {
                            // Example: the identity (0,0,0,1) gives unit 1 and test 0, and all
                            // three angles come out 0.
                            angles.y = atan2((q.y * q.w - q.x * q.z) * 2, sqx - sqy - sqw + sqz).toFloat()
                            angles.x = asin(2 * test / unit).toFloat()
                            angles.z = atan2((q.x * q.w - q.y * q.z) * 2, -sqx + sqy - sqw + sqz).toFloat()
                        }
                        angles
                    } ?: Vector3QL.zero()
        }
    }

    /**
     * Before the usual selection, items with a secondary value report to the tracker.
     */
    override fun select(): Boolean {
        if (rp3dItem.hasSecondaryValue()) {
            tracker.trackRoomDeleted(rp3dItem.propItem?.category)
        }
        return super.select()
    }

    /**
     * The parent's own setParent runs first, because setPivotPosition reads the new parent.
     */
    override fun setParent(parent: NodeParent?) {
        super.setParent(parent)
        // Surface parents replace any item parent.
        if (parent is SurfaceNode) {
            rp3dItem.parentSurface = parent.surface
            rp3dItem.parent = null
            if (parent.surface.surfaceType == SurfaceType.FLOOR) {
                setPivotPosition(PivotPosition.BOTTOM)
                // Floor items take their x and z from the world position and their y from the
                // surface node's local y.
                localPosition = Vector3(worldPosition.x, parent.localPosition.y, worldPosition.z)
            }
        } else if (parent is ConstantPivotNode) {
            // The tracker only reports a stack formed during an active gesture, not one made in
            // code.
            if (isTransforming) {
                tracker.trackMaterialChanged(
                    rp3dItem.itemId,
                    rp3dItem.product?.sku,
                    parent.itemTransformableNode.rp3dItem.itemId,
                    parent.itemTransformableNode
                        .rp3dItem.product
                        ?.sku,
                )
            }
            setPivotPosition(PivotPosition.BOTTOM)
            rp3dItem.parent = parent.itemTransformableNode.rp3dItem
            // Lifts the item to the top of its support, or to its mid-height when the support is a
            // wall item. The step is skipped while the support's model has no box yet.
            if (parent.itemTransformableNode.getCollisionBox().size.y > 0) {
                localPosition =
                    Vector3(
                        localPosition.x,
                        if (parent.itemTransformableNode.allowedSurface == SurfaceType.WALL.name) {
                            parent.itemTransformableNode.getCollisionBox().size.y / 2
                        } else {
                            parent.itemTransformableNode.getCollisionBox().size.y
                        },
                        localPosition.z,
                    )
            }
        }
    }

    /**
     * Marker node types let setParent and removeFromRoom tell pivot nodes from other parents and
     * reach the owning item.
     */
    class ConstantPivotNode(
        val itemTransformableNode: ItemTransformableNode,
    ) : Node()

    class VariablePivotNode(
        val itemTransformableNode: ItemTransformableNode,
    ) : Node()

    class ModelNode(
        val itemTransformableNode: ItemTransformableNode,
    ) : Node() {
        /**
         * Keeps localScale equal to the scale that loadModel computes.
         */
        var scale: Vector3 = Vector3.one()
            set(value) {
                field = value
                localScale = value
            }
    }
}
