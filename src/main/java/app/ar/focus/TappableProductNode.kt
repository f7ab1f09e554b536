/*
 * Wraps a product model in a TransformableNode attached to an AR anchor, so the user can move and
 * rotate it but not scale it, only on horizontal upward-facing planes. onUpdate records the time
 * of every frame in which a transform gesture is active. The tap handler uses that time to ignore
 * taps that arrive within 100 ms of a gesture before passing them to the listener. release clears
 * the listener and the model reference.
 */
package app.ar.focus

import com.google.ar.core.Plane
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem
import java.util.EnumSet

class TappableProductNode(
    system: TransformationSystem,
    node: AnchorNode, private var modelNode: Node?
) : TransformableNode(system) {

    interface TapListener
    private var tapListener: TapListener? = null
    private var lastGestureTime: Long = 0

    init {
        // Turning off the scale controller leaves translation and rotation as the only gestures.
        scaleController.isEnabled = false
        modelNode?.parent = this
        parent = node

        translationController.allowedPlaneTypes = EnumSet.of(Plane.Type.HORIZONTAL_UPWARD_FACING)
        // Selecting the node makes it the active target for the transformation system's gestures
        // straight away.
        select()
        // ignore taps that come right after a transform gesture
        setOnTapListener { _, _ ->
            if (tapListener != null && System.currentTimeMillis() - lastGestureTime > 100) {
                (tapListener as ProductImage).onTap()
            }
        }
    }

    /**
     * The renderable is cleared and the node detached only while a model node is still held, so a
     * second call just clears the references.
     */
    fun release(){
        if(modelNode != null){
            renderable = null
            parent = null
        }
        modelNode = null
        tapListener = null
    }

    fun setTapListener(tapListener: TapListener) {
        this.tapListener = tapListener
    }

    /**
     * This runs every frame, so lastGestureTime ends up as the last frame in which a gesture was
     * active.
     */
    override fun onUpdate(frameTime: FrameTime) {
        super.onUpdate(frameTime)
        // remember when the last transform gesture happened
        if (isTransforming) lastGestureTime = System.currentTimeMillis()
    }
}
