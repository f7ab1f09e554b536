/*
 * Turns a two-finger twist into yaw of CoreNode, scaling the twist angle and writing the result to
 * both worldRotation and the shared rotation angles.
 */
package ar.bravotix

import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.TwistGesture
import com.google.ar.sceneform.ux.TwistGestureRecognizer

class TwistRotationController(private val coreNode: CoreNode, gestureRecognizer: TwistGestureRecognizer) :
    BaseTransformationController<TwistGesture>(coreNode, gestureRecognizer) {
    private var rotationRateDegrees = 2.5f

    override fun canStartTransformation(gesture: TwistGesture): Boolean =
        transformableNode!!.isSelected

    override fun onContinueTransformation(gesture: TwistGesture) {
        // A 4-degree twist becomes -10 degrees of yaw; unlike the drag controller, y is neither
        // wrapped nor clamped here.
        val rotationAmount = -gesture.deltaRotationDegrees * rotationRateDegrees
        val newRotation = Vector3.add(Vector3(0f, rotationAmount, 0f), coreNode.rotation)

        val newQuaternion = Quaternion.eulerAngles(newRotation)
        coreNode.worldRotation = newQuaternion

        // Stored back so drag and twist keep building on the same angles.
        coreNode.rotation = newRotation
    }

    override fun onEndTransformation(gesture: TwistGesture) {
    }
}
