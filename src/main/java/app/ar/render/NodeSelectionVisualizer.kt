package app.ar.render

import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.SelectionVisualizer

/**
 * Only ItemTransformableNode gets a visual; other transformable nodes show nothing when selected.
 */
class NodeSelectionVisualizer : SelectionVisualizer {
  /** Apply the selection visual to a node.  */
  override fun applySelectionVisual(node: BaseTransformableNode) {
    if (node is ItemTransformableNode) {
      node.selectionCircle.attachToItem()
    }
  }

  /** Remove the selection visual from a node.  */
  override fun removeSelectionVisual(node: BaseTransformableNode) {
    if (node is ItemTransformableNode) {
      node.selectionCircle.parent = null
    }
  }
}
