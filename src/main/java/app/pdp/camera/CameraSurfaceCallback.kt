/*
 * Ties the surface lifecycle to the camera: the camera opens when the surface is created and is
 * released when it is destroyed. Size changes are ignored.
 */
package app.pdp.camera

import android.view.SurfaceHolder

internal class CameraSurfaceCallback(private val cameraPreview: CameraPreview) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        cameraPreview.openCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        cameraPreview.releaseCamera()
    }
}
