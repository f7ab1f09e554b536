/*
 * Declares the UI-side contract for the registry photo screen. It combines profile-note and sort
 * interactions with a presenter bound to a profile view and a photo navigator.
 */
package app.registry.profileedit

import app.mvp.ViperPresenter
import d.a.s.favorites.SortBrick.SortInteractions
import app.registry.product.ChangeFlag
import registry.profile.model.RegistryProfileModel
import registry.profile.ui.ProfileNoteViewModel.ProfileNoteInteractions
import com.eldaza.eldaza.models.extensions.SelectedImageExt

/**
 * View contract for configuring the UI for this page
 */
interface RegistryPhotoView : ProfileNoteInteractions, SortInteractions, ViperPresenter<RegistryProfileView, RegistryPhotoNavigator> {
    fun onGalleryClicked()
    fun onSelectedImage(selectedImage: SelectedImageExt?)
    fun showImageOptions(profileModel: RegistryProfileModel, changeFlag: ChangeFlag)
    /**
     * Nullable, so callers must handle a missing capture helper.
     */
    fun getPhotoCapture(): RegistryPhotoCapture?
    fun refreshData()
}
