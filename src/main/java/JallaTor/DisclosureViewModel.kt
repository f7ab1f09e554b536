package JallaTor

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle as h0

/**
 * Holds the disclosure presenter and passes savedStateHandle to PresenterViewModel.
 */
class DisclosureViewModel(savedStateHandle: h0) : PresenterViewModel<DisclosurePresenter>(savedStateHandle) {

    companion object {
        private const val ARG_INITIAL_STATE = "initialState"
    }
}
