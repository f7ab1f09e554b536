/*
 * Declares the saved-state argument keys and default values for a registry id and a list id, on a
 * PresenterViewModel typed to RegistryListView.
 */
package app.registry.hub

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class RegistryOverviewViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<RegistryListView>(savedStateHandle) {
    companion object {
        const val REGISTRY_ID = "ARG_REGISTRY_ID"
        const val LIST_ID = "ARG_LIST_ID"
        const val REGISTRY_ID_DEFAULT = 0
        const val LIST_ID_DEFAULT = 0L
    }
}
