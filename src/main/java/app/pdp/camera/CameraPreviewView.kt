/*
 * View contract for a camera preview screen. It covers capturing and showing a photo, pausing and
 * resuming, zoom, rotation, and loading an image URL as an Rx Single of a nullable Uri. It also
 * exposes a CompositeDisposable for the view's subscriptions.
 */
package app.pdp.camera

import android.graphics.Bitmap
import android.net.Uri
import app.cart.model.VideoDataModel

interface CameraPreviewView {
    fun setPhotoModel(roomPhotoModel: VideoDataModel)
    fun showBitmap(capturedRoomBitmap: Bitmap)
    fun capturePhoto()
    fun resumePreview()
    fun pausePreview()
    fun setZoomLevel(zoomLevel: Int)
    val zoomLevel: Int
    fun setCameraRotation(rotation: Int)
    fun isPreviewActive(): Boolean
    fun hidePreview()
    fun loadImageFromUrl(imageUrl: String): io.reactivex.Single<Uri?>
    fun getDisposables(): io.reactivex.disposables.CompositeDisposable
}
