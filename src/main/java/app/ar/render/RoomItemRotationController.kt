/*
 * Extends Sceneform's twist rotation so that, once a twist ends, the item is reported to the
 * tracker and the room is flagged as changed.
 */
package app.ar.render

import app.lists.rename.hasPrimaryValue
import app.dalrolia.DalroLiaTracker2
import app.dalrolia.scene.RoomAutosaveTracker
import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.RotationController
import com.google.ar.sceneform.ux.TwistGesture
import com.google.ar.sceneform.ux.TwistGestureRecognizer

/**
 * Rotation controller that reports rotated room items to the tracker and marks the room as changed
 * when a twist gesture ends.
 */
class RoomItemRotationController(
    transformableNode: BaseTransformableNode,
    gestureRecognizer: TwistGestureRecognizer,
    private val entity: RoomAutosaveTracker,
    private val tracker: DalroLiaTracker2
) : RotationController(transformableNode, gestureRecognizer) {

    override fun onEndTransformation(gesture: TwistGesture?) {
        super.onEndTransformation(gesture)
        (transformableNode as? ItemTransformableNode)?.rp3dItem?.let { item ->
            if (item.hasPrimaryValue()) {
                // Reports only when the node is an ItemTransformableNode whose rp3dItem passes
                // hasPrimaryValue(). It is reported first as replaced and then as added, with the
                // same id, SKU and option ids.
                tracker.trackItemReplaced(
                    item.itemId,
                    item.product?.sku,
                    item.product?.threeDInfo?.model?.optionIds
                )
                tracker.trackItemAddedToRoom(
                    item.itemId,
                    item.product?.sku,
                    item.product?.threeDInfo?.model?.optionIds
                )
            }
        }
        // Set on every gesture end, even when nothing was tracked.
        entity.isDirty = true
    }
}
