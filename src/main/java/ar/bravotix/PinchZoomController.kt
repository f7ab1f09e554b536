/*
 * Maps a pinch gesture to a zoom factor from 0 to 1 and hands it to ArCameraRig.applyZoom, where 0
 * is the farthest camera distance and 1 the nearest.
 */
package ar.bravotix

import app.scene.loader.distanceBetween
import ar.bravotix.ArCameraRig.Companion.CAMERA_MAX
import ar.bravotix.ArCameraRig.Companion.CAMERA_MIN
import com.google.ar.sceneform.ux.BaseTransformableNode
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.PinchGesture
import com.google.ar.sceneform.ux.PinchGestureRecognizer

/**
 * Pinch zoom controller with sensitivity.
 */
class PinchZoomController(transformableNode: BaseTransformableNode,
                          gestureRecognizer: PinchGestureRecognizer,
                          private val camera: ArCameraRig) :
    BaseTransformationController<PinchGesture>(transformableNode, gestureRecognizer) {

    /**
     * Tracks the last zoom the camera was given, so each gesture continues from it.
     */
    private var zoomFactor : Float

    init {
        val dist = camera.cameraProxy.worldPosition
            .distanceBetween(transformableNode.worldPosition)
        // Seeds the factor from the current distance: 12 gives (20 - 12) / 18 ≈ 0.444.
        zoomFactor = (CAMERA_MAX - dist) / (CAMERA_MAX - CAMERA_MIN)
    }

    override fun canStartTransformation(gesture: PinchGesture): Boolean =
        transformableNode!!.isSelected

    override fun onContinueTransformation(gesture: PinchGesture) {
        // Spreading the fingers by one inch raises the factor by 0.25.
        val newZoomFactor = zoomFactor + gesture.gapDeltaInches() * SENSITIVITY
        // A step that would leave the range is dropped rather than clamped, so at 0.9 a step of
        // +0.2 leaves the zoom unchanged.
        if(newZoomFactor in (0F..1F)) {
            zoomFactor = newZoomFactor
            camera.applyZoom(zoomFactor)
        }
    }

    override fun onEndTransformation(gesture: PinchGesture) {

    }

    companion object {
        private const val SENSITIVITY = 0.25f
    }
}
