/*
 * Orbits the scene camera around a central CoreNode. cameraProxy is a child of coreNode, so when
 * gesture controllers rotate coreNode the proxy moves with it; updateCameraRotation then copies
 * the proxy's world position onto the real camera and turns the camera toward coreNode. Zoom moves
 * the proxy along its direction from the world origin until its distance to coreNode lies between
 * CAMERA_MIN and CAMERA_MAX.
 */
package ar.bravotix

import android.view.MotionEvent
import app.scene.loader.distanceBetween
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.TransformationSystem
import kotlin.math.abs

open class ArCameraRig(private val scene: Scene, private val ts: TransformationSystem) {
    /**
     * Empty child for the camera.  Used to hold the camera position.
     */
    open val cameraProxy = Node()

    var coreNode: CoreNode

    companion object {
        const val CAMERA_MAX = 20f
        const val CAMERA_MIN = 2f
        private val CAMERA_START_POSITION = Vector3(0f, 0f, 12f)
        const val CAMERA_ROTATION_DOT_THRESHOLD = 0.8f
    }


    init {
        cameraProxy.worldPosition = CAMERA_START_POSITION
        scene.camera.worldPosition = CAMERA_START_POSITION

        // cameraProxy is positioned before CoreNode is built because PinchZoomController reads the
        // proxy's distance to the node in its constructor; the node is still at the origin then,
        // so that distance is 12.
        coreNode = CoreNode(ts, this)
        coreNode.setParent(scene)
        coreNode.worldPosition = Vector3(0f, 0.5f, 0f)
        // Every controller starts a gesture only on a selected node, so without this no drag,
        // pinch or twist would act.
        coreNode.select()

        cameraProxy.setParent(coreNode)
        coreNode.worldRotation = Quaternion.eulerAngles(CoreNode.startRotation)
        updateCameraRotation()
    }


    fun updateCameraRotation() {
        // Keep the scene camera updated to match the cameraProxy
        scene.camera.worldPosition = cameraProxy.worldPosition
        val direction = Vector3.subtract(coreNode.worldPosition,
            scene.camera.worldPosition).normalized()
        val lookRotation = Quaternion.lookRotation(direction, Vector3.up())
        val rotationDot = Quaternion.dot(scene.camera.worldRotation, lookRotation)

        // The look rotation is applied only when its dot with the current rotation exceeds 0.8 in
        // magnitude; a larger jump leaves the camera's rotation unchanged on that call.
        if (abs(rotationDot) > CAMERA_ROTATION_DOT_THRESHOLD) {
            scene.camera.worldRotation = lookRotation
        }
    }

    /**
     * Gestures rotate coreNode through the transformation system, and the camera is then resynced
     * to the moved proxy.
     */
    open fun onTouch(hitTestResult: HitTestResult, motionEvent: MotionEvent) {
        ts.onTouch(hitTestResult, motionEvent)
        updateCameraRotation()
    }

    open fun applyZoom(zoom : Float) {
        // Zoom 0 gives a distance of 20, zoom 1 gives 2, and zoom 0.5 gives 11.
        val newDistance = (1 - zoom) * (CAMERA_MAX - CAMERA_MIN) + CAMERA_MIN
        // The signed difference between target and current distance: positive moves the proxy
        // outward, negative inward.
        val distance = newDistance - cameraProxy.worldPosition.distanceBetween(coreNode.worldPosition)
        val newPosition = Vector3.add(
            cameraProxy.worldPosition,
            cameraProxy.worldPosition.normalized().scaled(distance)
        )
        cameraProxy.worldPosition = newPosition
        scene.camera.worldPosition = newPosition
    }
}
