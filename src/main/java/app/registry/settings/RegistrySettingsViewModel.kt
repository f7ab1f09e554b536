/*
 * View model that holds the settings presenter and is tied to saved state; its constants name the
 * argument key for the registry id and that id's fallback.
 */
package app.registry.settings

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class RegistrySettingsViewModel(
    savedStateHandle: SavedStateHandle,
) : PresenterViewModel<RegistrySettingsPresenter>(savedStateHandle) {

    companion object {
        const val REGISTRY_ID = "ARG_REGISTRY_ID"
        /**
         * A value of 0 is the id at which the router opens none of the settings pages.
         */
        const val REGISTRY_ID_DEFAULT = 0
    }
}
