/*
 * Saved-state holder for the browse landing presenter, with argument keys and defaults for the
 * registry id (Int) and the list id (Long), the types the presenter uses.
 */
package app.registry.browse

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class BrowseLandingViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<BrowseLandingPresenterContract>(savedStateHandle) {

    companion object {
        internal const val REGISTRY_ID = "ARG_REGISTRY_ID"
        internal const val LIST_ID = "ARG_LIST_ID"
        internal const val LIST_ID_DEFAULT = -1L
        internal const val REGISTRY_ID_DEFAULT = 0
    }
}
