package d.a.z.surface

import android.view.SurfaceView

/**
 * Callback to respond when underlying surfaceView state changes.
 */
interface SurfaceListener {
    /**
     * Passes the affected SurfaceView together with an integer change code.
     */
    fun onSurfaceChanged(surfaceView: SurfaceView, changeType: Int)
}
