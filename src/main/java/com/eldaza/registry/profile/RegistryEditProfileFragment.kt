package com.eldaza.registry.profile

import app.loading.ButtonV2Factory
import app.mvp.RetainedPresenterFragment
import app.registry.product.RegistryModel
import app.registry.profileedit.ProfileEditProvider
import app.registry.profileedit.RegistryPhotoNavigator
import app.registry.profileedit.RegistryPhotoView
import app.registry.profileedit.RegistryProfileView
import app.textinput.TextInputPresets
import app.ui.ids3.BrickFactory
import com.eldaza.jossandmain.R
import d.a.s.listeners.ProfileUpdateListener
import registry.profile.ui.ProfileNoteViewModel

/**
 * The registry's profile edit screen, opened for one registry: the couple's names, the note to guests and a save
 * button, which sends them. The component injects its presenter and router; the listener hears of a saved profile.
 */
class RegistryEditProfileFragment :
    RetainedPresenterFragment<RegistryPhotoView, RegistryPhotoNavigator, ProfileEditProvider>(),
    RegistryProfileView {

    var registryDataModel: RegistryModel? = null

    var trackingKey: String? = null

    var profileUpdateListener: ProfileUpdateListener? = null

    override fun addProfileInfo(profileNoteViewModel: ProfileNoteViewModel?) {
        val viewModel = profileNoteViewModel ?: return
        dataManager.addLast(BrickFactory(viewModel.createNameInputModel()).createBrick())
        dataManager.addLast(BrickFactory(viewModel.createNoteInputModel()).createBrick())
        dataManager.addLast(BrickFactory(TextInputPresets.createSingleLineInput().apply {
            text = viewModel.dataModel.guestNote.orEmpty()
            onChange = { viewModel.onInputChanged(it) }
        }).createBrick())
        dataManager.addLast(BrickFactory(ButtonV2Factory.createPrimaryStandardButton {
            title = getString(R.string.registry_settings_save)
            onAnimationEnd = { presenter.onSortClicked() }
            resetState()
        }).createBrick())
    }

    override fun getTrackingPageName(): String = trackingKey.orEmpty()

    override fun refreshData() {
        dataManager.bricks.forEach { dataManager.refreshItem(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(registryDataModel: RegistryModel, trackingKey: String, listener: ProfileUpdateListener?): RegistryEditProfileFragment =
            RegistryEditProfileFragment().also {
                it.registryDataModel = registryDataModel
                it.trackingKey = trackingKey
                it.profileUpdateListener = listener
            }
    }
}
