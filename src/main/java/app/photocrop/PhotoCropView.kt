/*
 * View contract: exposes the current cropped bitmap, accepts a view model and shows save failures.
 */
package app.photocrop

import android.graphics.Bitmap
import app.mvp.TransactionBackNavigable
import app.photocrop.viewmodel.PhotoCropViewModel

interface PhotoCropView : TransactionBackNavigable {
    val croppedImage: Bitmap
    fun onViewModel(viewModel: PhotoCropViewModel)
    fun showSaveFailed()
}
