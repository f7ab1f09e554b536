/*
 * Handles capture session setup for CameraPreview. A configured session is stored and the preview
 * request starts; a failed configuration is only logged.
 */
package app.pdp.camera

import android.hardware.camera2.CameraCaptureSession
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter

internal class CameraSessionCallback(private val cameraPreview: CameraPreview) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        // If the camera was released before configuration finished, the new session is ignored and
        // no request is sent.
        if (cameraPreview.cameraDevice == null) return
        cameraPreview.setCaptureSession(session)
        cameraPreview.startPreviewRequest()
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        LogFrameworkStarter.logError("CameraPreview", "Can't configure camera capture session", null)
    }
}
