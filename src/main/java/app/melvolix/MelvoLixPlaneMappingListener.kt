package app.melvolix

import android.view.MotionEvent
import app.ar.focus.FocusSquare

/**
 * Listener for the focus square.
 * This class responds to the callback when the plane has been mapped.
 */
class MelvoLixPlaneMappingListener(
    /**
     * Required to stop the plane seeking animation
     */
    private val melvoLix3dView: MelvoLix3dView
) : FocusSquare.Listener {

    override fun onSurfaceFound() {
        // The seeking animation is stopped before the model node is attached.
        melvoLix3dView.searchForSurfaceAnimator?.stop()
        melvoLix3dView.vibrate()
        // attach the model node to the focus square
        melvoLix3dView.focusSquareParentNode?.attachNode(melvoLix3dView.getModelNode())
        // Track the feature point count of the current frame together with the time it took
        // to map the plane
        with(melvoLix3dView.arSceneView) {
            // Surface tracking is skipped when there is no frame, cloud or buffer. The status
            // update below still runs.
            this.arFrame?.let { frame ->
                frame.acquirePointCloud()?.let { cloud ->
                    cloud.points?.let {
                        // Four floats per point. For example, 400 floats remaining give 100
                        // points.
                        val featurePointCloudSize = it.remaining() / 4
                        val timeToPlaneFound = melvoLix3dView.stopWatch.getElapsedSeconds()
                        melvoLix3dView.presenter.setSurfaceSize(featurePointCloudSize, timeToPlaneFound)
                    }
                    cloud.release()
                }
            }
        }
        // Set only after the node is attached and tracking has been attempted.
        melvoLix3dView.viewStatus = ModelPlacementStatus.PLANE_MAPPED
        melvoLix3dView.observeCombinedCameraToggle()
    }

    override fun onFocusTapped(event: MotionEvent) {
        melvoLix3dView.placeProductFromTouch(event)
    }
}
