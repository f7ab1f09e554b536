package app.registry.profileedit

import android.net.Uri
import app.mvp.ViperRouter
import d.a.permission.request.PermissionHelper.PermissionCallback
import app.photocrop.PhotoCropListener
import com.eldaza.eldaza.models.extensions.SelectedImageExt

/**
 * Router to handle all navigation
 * @see RegistryPhotoView for type of the view
 * @see RegistryPhotoPresenter for type of the presenter
 */
interface RegistryPhotoNavigator : ViperRouter {
    fun showRegistryError(callback: PermissionCallback?)
    fun openCropper(selectedImage: SelectedImageExt?, cropListener: PhotoCropListener?)
    fun goBack()
    /**
     * Accepts a null Uri, as RegistryPhotoCapture.outputFileUri is before prepareOutputUri
     * succeeds.
     */
    fun openImagePreview(path: Uri?)
    fun showToast(message: String?)
}
