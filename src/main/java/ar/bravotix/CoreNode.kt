/*
 * Serves as the pivot the camera orbits: a transformable node that registers drag, pinch and twist
 * controllers bound to one TransformationSystem's recognizers. rotation keeps the node's Euler
 * angles in degrees, and the drag and twist controllers read it, add their change and write it
 * back, rebuilding worldRotation from it rather than from the quaternion.
 */
package ar.bravotix

import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.TransformationSystem

class CoreNode(transformationSystem: TransformationSystem, camera: ArCameraRig) :
    BaseTransformableNode(transformationSystem) {

    /**
     * Starts at (-30, 45, 0), the same angles ArCameraRig applies as the initial worldRotation.
     */
    var rotation = CORE_NODE_START_ROTATION

    companion object {
        private val CORE_NODE_START_ROTATION = Vector3(-30f, 45f, 0f)
        val startRotation: Vector3
            get() = CORE_NODE_START_ROTATION
    }

    private val dragController: DragRotationController
    private val zoomController: PinchZoomController
    private val rotationController: TwistRotationController

    init {
        dragController = DragRotationController(this, transformationSystem.dragRecognizer)
        addTransformationController(dragController)
        zoomController = PinchZoomController(this, transformationSystem.pinchRecognizer, camera)
        addTransformationController(zoomController)
        rotationController = TwistRotationController(this, transformationSystem.twistRecognizer)
        addTransformationController(rotationController)
    }
}
