/*
 * A ViewModel built from a SavedStateHandle that hosts a RegistrySettingsPresenter, and names the
 * registry id argument key with its default of 0.
 */
package app.registry.settings.convert

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class GiftOptionsViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<RegistrySettingsPresenter>(savedStateHandle) {

    companion object {
        const val REGISTRY_ID = "ARG_REGISTRY_ID"
        const val REGISTRY_ID_DEFAULT = 0
    }

}
