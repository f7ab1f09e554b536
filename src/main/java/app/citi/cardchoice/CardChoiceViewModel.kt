/*
 * Links a CardChoicePresenter to the screen's SavedStateHandle through PresenterViewModel and
 * declares a private key named initialState.
 */
package app.citi.cardchoice

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class CardChoiceViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<CardChoicePresenter>(savedStateHandle) {

    companion object {
        private const val ARG_INITIAL_STATE = "initialState"
    }
}
