/*
 * An open view model built on PresenterViewModel for CheckoutActions; it hands its
 * SavedStateHandle straight to the base class.
 */
package app.checkout

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

/**
 * A view model for calmetia state.
 */
open class CalmetiaStateViewModel constructor(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<CheckoutActions>(savedStateHandle) {

    companion object {
        private const val KEY_CALMETIA_STATE: String = "key_calmetia_state"
    }

}
