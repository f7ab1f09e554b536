/*
 * Drives a camera2 preview shown on a SurfaceView. configureSurface sizes the view and registers a
 * surface callback. When the surface is created, openCamera opens the first camera, and the device
 * callback then calls startCaptureSession. The session callback stores the session and calls
 * startPreviewRequest, which sends a repeating preview request to the holder's surface.
 * releaseCamera closes and clears the device when the surface is destroyed or the device
 * disconnects or fails. Camera callbacks are posted through the supplied handler, and the fields
 * here hold the state shared across those callbacks.
 */
package app.pdp.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import app.lists.rename.logErrorWrapper
import logging.frontend.LogFrameworkStarter

class CameraPreview(private val context: Context?, private val handler: Handler?) {
    private var captureSession: CameraCaptureSession? = null
    private var holder: SurfaceHolder? = null
    var cameraDevice: CameraDevice? = null

    fun openCamera() {
        // With a null context, nothing happens.
        context?.let { it ->
            val cameraManager = it.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                // The camera opens only if at least one camera exists and CAMERA permission is
                // granted. Otherwise the call returns silently.
                if (cameraManager.cameraIdList.isNotEmpty() && androidx.core.content.ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // Always uses the first id the system lists, whichever camera that is.
                    val cameraId = cameraManager.cameraIdList[0]
                    // Closes any device opened earlier before opening a new one.
                    releaseCamera()
                    cameraManager.openCamera(cameraId, CameraDeviceCallback(this), handler)
                }
            } catch (e: CameraAccessException) {
                val message = "Can't access the camera: " + e.cause
                val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, e)
                LogFrameworkStarter.logErrorWrapper(TAG, message, wrapper)
            }
        }
    }

    fun setCaptureSession(captureSession: CameraCaptureSession?) {
        this.captureSession = captureSession
    }

    fun startPreviewRequest() {
        // Local copies of the mutable fields allow smart casts and keep the values fixed for this
        // call.
        val captureSession = captureSession
        val holder = holder
        // Does nothing until both a session and a surface holder exist.
        if (captureSession == null || holder == null) {
            return
        }
        try {
            val builder = captureSession.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(holder.surface)
            // The request repeats, with no per-frame callback, until the session is closed or
            // replaced.
            captureSession.setRepeatingRequest(builder.build(), null, handler)
        } catch (e: CameraAccessException) {
            LogFrameworkStarter.logError(TAG, "Error creating capture request", e)
        } catch (e: IllegalStateException) {
            LogFrameworkStarter.logError(TAG, "Error creating capture request", e)
        } catch (illegalArgumentException: IllegalArgumentException) {
            LogFrameworkStarter.logError(TAG, "Error creating capture request", illegalArgumentException)
        }
    }

    fun startCaptureSession() {
        val cameraDevice = cameraDevice
        val holder = holder
        // Also requires a valid surface; otherwise no session is created and the preview never
        // starts.
        if (cameraDevice == null || holder == null || !holder.surface.isValid) {
            return
        }
        try {
            cameraDevice.createCaptureSession(listOf(holder.surface), CameraSessionCallback(this), handler)
        } catch (e: CameraAccessException) {
            LogFrameworkStarter.logError(TAG, "Error starting capture session", e)
        } catch (e: IllegalStateException) {
            LogFrameworkStarter.logError(TAG, "Error starting capture session", e)
        } catch (illegalArgumentException: IllegalArgumentException) {
            LogFrameworkStarter.logError(TAG, "Error starting capture session", illegalArgumentException)
        }
    }

    fun releaseCamera() {
        try {
            cameraDevice?.close()
        } catch (e: CameraAccessException) {
            LogFrameworkStarter.logError(TAG, "Error releasing camera device", e)
        } catch (e: IllegalStateException) {
            LogFrameworkStarter.logError(TAG, "Error releasing camera device", e)
        } catch (illegalArgumentException: IllegalArgumentException) {
            LogFrameworkStarter.logError(TAG, "Error releasing camera device", illegalArgumentException)
        }
        // The device is cleared even if close threw. CameraSessionCallback checks for this null
        // and ignores sessions configured after release.
        cameraDevice = null
    }

    fun configureSurface(surfaceView: SurfaceView, width: Int, height: Int, visible: Boolean) {
        // When the view is hidden, no surface callback is attached, so the camera is never opened.
        if (!visible) {
            surfaceView.visibility = View.GONE
            return
        }
        surfaceView.visibility = View.VISIBLE
        val lp = surfaceView.layoutParams
        lp.width = width
        lp.height = height
        val holder = surfaceView.holder
        holder.addCallback(CameraSurfaceCallback(this))
        // This holder is the target used later by startCaptureSession and startPreviewRequest.
        this.holder = holder
    }

    companion object {
        private const val TAG = "CameraPreview"
        private const val PACKAGE_NAME = "com.eldaza.pdpdomain"
    }
}
