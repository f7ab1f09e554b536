/*
 * Lifecycle view model typed to the screen's presenter through PresenterViewModel, passing it the
 * saved state handle.
 */
package app.citi.kiq

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

internal class KiqViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<KiqPresenter>(savedStateHandle) {
    companion object {
        private const val ARG_INITIAL_STATE: String = "initialState"
    }
}
