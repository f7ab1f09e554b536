/*
 * Forwards camera device state events to CameraPreview. When a device opens, it is stored and a
 * capture session starts. On disconnect or error, it is stored and then closed and cleared.
 */
package app.pdp.camera

import android.hardware.camera2.CameraDevice

internal class CameraDeviceCallback(private val cameraPreview: CameraPreview) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        cameraPreview.cameraDevice = camera
        cameraPreview.startCaptureSession()
    }

    override fun onDisconnected(camera: CameraDevice) {
        // The device is stored before release so that releaseCamera closes this exact device
        // instance.
        cameraPreview.cameraDevice = camera
        cameraPreview.releaseCamera()
    }

    override fun onError(camera: CameraDevice, error: Int) {
        cameraPreview.cameraDevice = camera
        cameraPreview.releaseCamera()
    }
}
