/*
 * A presenter view model for HubGroupView that holds argument keys and default ids.
 * LIST_ID_DEFAULT is 0L, the list id for which RegistryItemsPresenter skips updates.
 */
package app.registry.hub2

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class RegistryItemsViewModel(
    savedStateHandle: SavedStateHandle
) : PresenterViewModel<HubGroupView>(savedStateHandle) {
    companion object {
        const val LIST_ID_DEFAULT = 0L
        const val REGISTRY_ID_DEFAULT = 0
        const val LIST_ID = "ARG_LIST_ID"
        const val REGISTRY_ID = "ARG_REGISTRY_ID"
    }
}
