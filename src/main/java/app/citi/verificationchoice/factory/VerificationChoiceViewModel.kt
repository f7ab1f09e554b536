/*
 * Lets PresenterViewModel hold a VerificationChoicePresenter built on the given SavedStateHandle.
 * The constructor is internal, so only this module can create it.
 */
package app.citi.verificationchoice.factory

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class VerificationChoiceViewModel internal constructor(savedStateHandle: SavedStateHandle): PresenterViewModel<VerificationChoicePresenter>(savedStateHandle) {
    companion object {
        private const val ARG_INITIAL_STATE = "initialState"
    }
}
