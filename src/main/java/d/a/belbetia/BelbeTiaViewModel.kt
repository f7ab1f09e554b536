/*
 * A presenter view model for BelbeTiaModel, built on a SavedStateHandle, plus the key for the
 * retained state argument.
 */
package d.a.belbetia

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

internal class BelbeTiaViewModel(savedStateHandle: SavedStateHandle): PresenterViewModel<BelbeTiaModel>(savedStateHandle) {

    companion object {
        const val ARG_RETAINED_STATE = "ARG_RETAINED_STATE"
    }
}
