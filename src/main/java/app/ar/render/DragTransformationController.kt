package app.ar.render

import app.lists.rename.hasPrimaryValue
import app.lists.rename.hasSecondaryValue
import app.dalrolia.DalroLiaTracker2
import app.dalrolia.scene.RoomAutosaveTracker
import app.dalrolia.scene.SurfaceNode
import app.scene.loader.RoomBounds
import app.ar.render.ItemTransformableNode.ConstantPivotNode
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.DragGesture
import com.google.ar.sceneform.ux.DragGestureRecognizer

/**
 * Moves a selected item with a drag. It reparents the item onto the surface or stackable item
 * under the finger, then clamps its footprint inside the parent's box.
 */
internal class DragTransformationController(
  private val transformableNode: ItemTransformableNode,
  gestureRecognizer: DragGestureRecognizer,
  private val entity: RoomAutosaveTracker,
  private val tracker: DalroLiaTracker2
) : BaseTransformationController<DragGesture>(transformableNode, gestureRecognizer) {

  private var switchingSurfaces = false

  override fun canStartTransformation(gesture: DragGesture): Boolean {
    // Drags only act on the currently selected node.
    return transformableNode.isSelected
  }

  override fun onContinueTransformation(gesture: DragGesture) {
    val scene = transformableNode.scene
    val camera = scene?.camera
    val ray = if (scene != null && camera != null) {
      camera.screenPointToRay(gesture.position.x, gesture.position.y)
    } else {
      null
    }

    // If a non-stackable item hits no surface, the return leaves the whole method, so the item
    // stays put for this frame.
    var hit: HitTestResult? = scene?.hitTestAll(ray)?.let { hitTestResults ->
      if (transformableNode.canBeStacked == true) {
        // Find the closest parentable node that we can connect to that is not this node
        hitTestResults.firstOrNull {
          // Skipping the item's own pivot and its descendants keeps the node from being parented
          // under itself.
          when (val node = it.node) {
            is SurfaceNode -> true
            is ConstantPivotNode -> node.itemTransformableNode != transformableNode &&
                !node.isDescendantOf(transformableNode) &&
                node.itemTransformableNode.canBeStackedOn == true
            else -> false
          }
        }
      } else {
        // Find the closest surface
        hitTestResults.firstOrNull { it.node is SurfaceNode } ?: return
      }
    }

    // When we have a hit the user wants us to move the node and we need to apply that
    hit?.run {
      // If we have a room item hit we want to attach to that item's constant pivot
      when (val hitNode = node) {
        is SurfaceNode -> {
          // A surface of the wrong type is not adopted, but the item is still positioned using its
          // current parent.
          if (hitNode != transformableNode.parent && hitNode.surface.surfaceType.name == transformableNode.allowedSurface) {
            // The flag is set before the parent changes so that the onDeactivated raised by the
            // reparenting sees it.
            switchingSurfaces = true
            transformableNode.parent = hitNode
          }
        }
        is ConstantPivotNode -> {
          if (hitNode != transformableNode.parent) {
            switchingSurfaces = true
            transformableNode.parent = hitNode
          }
        }
      }

      // The hit point should get mapped to a local position
      // Then we save the local Y from before (so we don't jump to the hit position)
      // At this point we pin down the room bounds, find the item size, and ensure that we are not in an invalid region
      val local = (transformableNode.parent as? Node)?.worldToLocalPoint(point) ?: Vector3.zero()
      val localPosition = Vector3(0f, transformableNode.localPosition.y, 0f)

      val shape = (transformableNode.parent as? Node)?.collisionShape
      // Only box-shaped parents are handled; for any other shape the position is not updated this
      // frame.
      if (shape is Box) {
        // With a center x of 0 and an extent of 2, x runs from -2 to 2. A half width of 0.5 then
        // clamps a hit at x 1.8 back to 1.5.
        val parentBounds = RoomBounds(
          shape.center.x - shape.extents.x,
          shape.center.x + shape.extents.x,
          shape.center.z - shape.extents.z,
          shape.center.z + shape.extents.z
        )

        val footprint = transformableNode.computeFootprint()

        // If the footprint is wider than the parent, the first branch wins, so the item sits flush
        // with the min edge.
        localPosition.x = when {
          local.x - footprint.x < parentBounds.xMin -> parentBounds.xMin + footprint.x
          local.x + footprint.x > parentBounds.xMax -> parentBounds.xMax - footprint.x
          else -> local.x
        }
        localPosition.z = when {
          local.z - footprint.z < parentBounds.zMin -> parentBounds.zMin + footprint.z
          local.z + footprint.z > parentBounds.zMax -> parentBounds.zMax - footprint.z
          else -> local.z
        }
        // Qualified because `this` inside run is the HitTestResult.
        this@DragTransformationController.transformableNode.localPosition = localPosition
      }
    }
  }

  override fun onDeactivated(node: Node) {
    // The flag skips exactly one base deactivation, then resets.
    if (switchingSurfaces) {
      // Skip the base deactivation once after re-parenting to another surface
      switchingSurfaces = false
    } else {
      super.onDeactivated(node)
    }
  }

  /**
   * Called upon [DragGesture] completion. Marks [RoomAutosaveTracker] as dirty.
   */
  override fun onEndTransformation(gesture: DragGesture) {
    // Set on every drag end, even when nothing moved.
    entity.isDirty = true
    // An item with a primary value is tracked this way even if it also has a secondary value.
    if (transformableNode.rp3dItem.hasPrimaryValue()) {
      tracker.trackItemRemoved(
        transformableNode.rp3dItem.itemId, transformableNode.rp3dItem.product?.sku,
        transformableNode.rp3dItem.product?.threeDInfo?.model?.optionIds
      )
    } else if (transformableNode.rp3dItem.hasSecondaryValue()) {
      tracker.trackRoomRenamed(transformableNode.rp3dItem.propItem?.category)
    }
  }
}
