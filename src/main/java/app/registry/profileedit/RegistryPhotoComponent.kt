package app.registry.profileedit

import app.mvp.ViperViewBinder
import registry.profile.model.RegistryProfileModel

/**
 * ViewModel component for this screen
 * @see RegistryPhotoView for the type of the view
 * @see RegistryPhotoPresenter for the type of the presenter
 * @see ViperViewBinder docs for viewmodel lifecycle
 */
interface RegistryPhotoComponent : ViperViewBinder<RegistryPhotoPresenter> {
    fun updateProfile(profileInfo: RegistryProfileModel)

    fun releaseResources()

    fun uploadProfileImage(registryId: Int, path: String)
}
