/*
 * Specializes PresenterViewModel for the decision presenter, built from a SavedStateHandle.
 */
package app.citi.decision

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class CitiDecisionViewModel(
    savedStateHandle: SavedStateHandle
) : PresenterViewModel<CitiDecisionPresenter>(savedStateHandle) {
    companion object {
        private const val ARG_INITIAL_STATE = "initialState"

    }
}
