/*
 * Turns a one-finger drag into orbit rotation of CoreNode, pitching on vertical movement and
 * yawing on horizontal movement, with pitch kept between -84 and -2 degrees.
 */
package ar.bravotix

import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.DragGesture
import com.google.ar.sceneform.ux.DragGestureRecognizer

class DragRotationController(private val coreNode: CoreNode, dragGestureRecognizer: DragGestureRecognizer) :
    BaseTransformationController<DragGesture>(coreNode, dragGestureRecognizer) {
    override fun canStartTransformation(gesture: DragGesture): Boolean = transformableNode!!.isSelected

    companion object {
        const val MAX_X_ROTATION = -2f
        const val MIN_X_ROTATION = -84f
        const val ROTATION_MOD = 360
        const val PAN_SCALE_FACTOR = 0.1666f
    }

    override fun onContinueTransformation(gesture: DragGesture) {
        // Vertical finger movement drives the x angle and horizontal movement the y angle; a
        // 60-pixel drag to the right changes yaw by about -10 degrees.
        val rotationAmountY = -gesture.delta.y * PAN_SCALE_FACTOR
        val rotationAmountX = -gesture.delta.x * PAN_SCALE_FACTOR


        val newRotation = Vector3.add(Vector3(rotationAmountY, rotationAmountX, 0f), coreNode.rotation)

        // rem keeps the sign, so -370 becomes -10 and 370 becomes 10.
        newRotation.x = newRotation.x.rem(ROTATION_MOD)
        newRotation.y = newRotation.y.rem(ROTATION_MOD)
        // The clamp runs after the wrap, keeping the camera between just above the horizon and
        // nearly overhead.
        if(newRotation.x < MIN_X_ROTATION) newRotation.x = MIN_X_ROTATION
        if(newRotation.x > MAX_X_ROTATION) newRotation.x = MAX_X_ROTATION

        val newQuaternion = Quaternion.eulerAngles(newRotation)
        coreNode.worldRotation = newQuaternion

        // Stored back so the next drag or twist builds on these angles.
        coreNode.rotation = newRotation
    }

    override fun onEndTransformation(gesture: DragGesture) {}
}
