/*
 * Presenter ViewModel typed to WeddingDetailsPresenter, with the argument key for the registry id
 * and 0 as its default.
 */
package app.registry.settings.view

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

internal class WeddingDetailsViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<WeddingDetailsPresenter>(savedStateHandle) {
    companion object {
        const val REGISTRY_ID = "ARG_REGISTRY_ID"
        const val REGISTRY_ID_DEFAULT = 0
    }
}
