package app.pdp.brick

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.QuaternionEvaluator
import com.google.ar.sceneform.math.Vector3

/**
 * Stateless object that creates the endlessly repeating rotation animator for the 3D model.
 */
object RotatingAnimatorFactory : () -> ObjectAnimator {

    /**
     * Each call builds a new animator, so callers never share playback state.
     */
    override fun invoke(): ObjectAnimator {
        return ObjectAnimator().apply {
            val upVector = Vector3.up()
            // 0° and 360° are the same orientation, so the 120° and 240° keyframes are needed to
            // make the evaluator actually turn the model.
            setObjectValues(
                Quaternion.axisAngle(upVector, 0f),
                Quaternion.axisAngle(upVector, 120f),
                Quaternion.axisAngle(upVector, 240f),
                Quaternion.axisAngle(upVector, 360f)
            )
            // 'localRotation' the rotation relative to parent
            setPropertyName("localRotation")
            setEvaluator(QuaternionEvaluator())
            // Rotate for 8 seconds each cycle.
            duration = 8000L
            // Linear speed with RESTART makes each 8 s cycle join the next without a visible jump,
            // since 360° equals 0°.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }
    }
}
