/*
 * Turns taps on scene nodes into item selection and toolbar visibility, and acts on whichever item
 * the shared TransformationSystem has selected. onTap reacts only to a single-pointer down event.
 * A tap on a model node or on either pivot node selects the item that owns it and shows the
 * toolbar. Any other tap hides the toolbar and selects the camera rig's core node. The removal and
 * rotation methods read selectedNode at call time and report to the tracker when the item
 * hasPrimaryValue. Only then do they act on the node.
 */
package app.ar.render

import android.view.MotionEvent
import app.dalrolia.DalroLiaTracker2
import app.room3d.RP3DItem
import app.lists.rename.hasPrimaryValue
import app.ar.render.ItemTransformableNode.ConstantPivotNode
import app.ar.render.ItemTransformableNode.ModelNode
import app.ar.render.ItemTransformableNode.VariablePivotNode
import ar.bravotix.ArCameraRig
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.TransformationSystem

class ItemSelectionController(private val camera: ArCameraRig, private val transformationSystem: TransformationSystem,
                              private val toolbarController: ToolbarController,
                              private val tracker: DalroLiaTracker2) {
  /**
   * Reports the selected item, then removes its node from the room; does nothing when no
   * ItemTransformableNode is selected.
   */
  fun trackAndClearSelection() {
    val selectedModel = transformationSystem.selectedNode as? ItemTransformableNode
    val itemModel = selectedModel?.rp3dItem
    // Comparing with true makes a null item, meaning nothing is selected, count as false.
    if (itemModel?.hasPrimaryValue() == true) {
      tracker.trackItemMoved(
        itemModel.itemId,
        itemModel.product?.sku,
        itemModel.product?.threeDInfo?.model?.optionIds,
      )
    }
    selectedModel?.removeFromRoom()
  }

  fun getSelectedItemModel(): RP3DItem? {
    return (transformationSystem.selectedNode as? ItemTransformableNode)?.rp3dItem
  }

  fun onTap(hitTestResult: HitTestResult, motionEvent: MotionEvent) {
    val node: Node? = hitTestResult.node
    when {
      // Moves, releases and multi-touch events fall through and change nothing.
      motionEvent.pointerCount == 1 && motionEvent.actionMasked == MotionEvent.ACTION_DOWN -> {
        when (node) {
          is ModelNode -> {
            // Perform the selection and then show the toolbar
            val transformableNode = node.itemTransformableNode as? ItemTransformableNode
            // The safe cast gives null when the owner is not an ItemTransformableNode; the toolbar
            // is still shown in that case.
            transformableNode?.select()
            toolbarController.showToolbar()
          }
          is ConstantPivotNode -> {
            // Perform the selection and then show the toolbar
            val transformableNode = node.itemTransformableNode as? ItemTransformableNode
            transformableNode?.select()
            toolbarController.showToolbar()
          }
          is VariablePivotNode -> {
            val transformableNode = node.itemTransformableNode as? ItemTransformableNode
            transformableNode?.select()
            toolbarController.showToolbar()
          }
          else -> {
            // Taps on anything else, including empty space, hide the toolbar and hand selection to
            // the camera rig's core node.
            toolbarController.hideToolbar()
            camera.coreNode.select()
          }
        }
      }
    }
  }

  fun rotateSelectedItem() {
    val selectedModel = transformationSystem.selectedNode as? ItemTransformableNode
    val itemModel = selectedModel?.rp3dItem
    if (itemModel?.hasPrimaryValue() == true) {
      tracker.trackItemReplaced(
        itemModel.itemId,
        itemModel.product?.sku,
        itemModel.product?.threeDInfo?.model?.optionIds,
      )
    }
    selectedModel?.run {
      // Each call turns the item 22.5 degrees about the down axis, so sixteen calls make a full
      // turn.
      val rotationIncrement = Quaternion(Vector3.down(), 22.5f)
      // Multiplying onto the current rotation adds one step to the existing orientation rather
      // than replacing it.
      this.localRotation = Quaternion.multiply(this.localRotation, rotationIncrement)
    }
  }

  fun selectCamera() {
    camera.coreNode.select()
  }
}
