/*
 * Holds the offer presenter in a PresenterViewModel built from a SavedStateHandle.
 */
package app.creditcard.rtps.offer

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class OfferViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<OfferPresenter>(savedStateHandle) {

    companion object {
        private const val ARG_INITIAL_STATE = "initialState"
    }
}
