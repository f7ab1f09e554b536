/*
 * Holds the saved-state keys and default values for a registry id, a list id and a selected tab,
 * on a view model typed to RegistryPresenter.
 */
package app.registry

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

/**
 * Set of arguments a registry needs
 */
class RegistryArgs(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<RegistryPresenter>(savedStateHandle) {
    companion object {
        const val REGISTRY_ID = "ARG_REGISTRY_ID"
        const val REGISTRY_ID_DEFAULT = 0
        const val LIST_ID = "ARG_LIST_ID"
        const val LIST_ID_DEFAULT = 0L
        const val SELECTED_TAB = "ARG_SELECTED_TAB"
        const val SELECTED_TAB_DEFAULT = 0
    }
}
