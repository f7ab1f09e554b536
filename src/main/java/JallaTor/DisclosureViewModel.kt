package JallaTor

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

/**
 * Binds PresenterViewModel to DisclosurePresenter, passing the saved state handle straight
 * through.
 */
class DisclosureViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<DisclosurePresenter>(savedStateHandle) {

    companion object {
        private const val ARG_INITIAL_STATE = "initialState"
    }
}
