package app.registry.profileedit

import app.mvp.ViperView
import com.eldaza.eldaza.models.extensions.SelectedImageExt

/**
 * Presenter to handle all logic
 * @see RegistryPhotoView for type of the view
 * @see RegistryPhotoNavigator for type of the routing
 * @see PresenterViewModel docs for presenter lifecycle
 */
interface RegistryPhotoPresenter : ViperView<RegistryPhotoView, RegistryPhotoNavigator> {
    /**
     * Image arguments are nullable, so callers may pass null and implementations have to allow it.
     */
    fun onImagePathSelected(imagePath: String?)
    fun onImageUrlSelected(imagePath: String?)
    fun onGalleryClicked()
    fun onTakePhotoClicked()
    fun onCancelClicked()
    fun onUploadClicked()
    /**
     * Non-null here, unlike RegistryPhotoView.getPhotoCapture.
     */
    fun getPhotoCapture(): RegistryPhotoCapture
    fun onDeleteClicked()
    fun onDoneClicked()
    fun onImageSelected(selectedImage: SelectedImageExt?)
    fun onPathReceived(url: String)
}
