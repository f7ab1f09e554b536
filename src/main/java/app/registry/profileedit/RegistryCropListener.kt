/*
 * Forwards a finished crop's saved image path to the profile edit interactor and ignores
 * cancellation.
 */
package app.registry.profileedit

import app.photocrop.PhotoCropListener

class RegistryCropListener(
    private val profileEditInteractor: ProfileEditInteractorImpl
) : PhotoCropListener {
    override fun onImageSaved(croppedImagePath: String) {
        profileEditInteractor.onCropComplete(croppedImagePath)
    }

    override fun onCancel() {}
}
