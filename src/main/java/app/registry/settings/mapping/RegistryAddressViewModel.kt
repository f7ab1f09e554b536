/*
 * Passes its SavedStateHandle to PresenterViewModel for the address presenter and defines the
 * registry id argument key and its default.
 */
package app.registry.settings.mapping

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class RegistryAddressViewModel(
    savedStateHandle: SavedStateHandle
) : PresenterViewModel<RegistryAddressPresenter>(savedStateHandle) {

    companion object {
        const val REGISTRY_ID_DEFAULT = 0
        const val REGISTRY_ID = "ARG_REGISTRY_ID"
    }
}
