/*
 * Holds the argument key for the registry id and its default of 0, which the interactor and
 * repository treat as no registry.
 */
package app.registry.cyrotro

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

class CyroTroViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<CyroTroPresenter>(savedStateHandle) {
    companion object {
        const val REGISTRY_ID = "ARG_REGISTRY_ID"
        const val REGISTRY_ID_DEFAULT = 0
    }
}
