/*
 * View model holding the sort presenter, built from a SavedStateHandle that is passed to
 * PresenterViewModel.
 */
package app.browse.sort

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

open class SortViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<SortPresenter>(savedStateHandle) {

    companion object {
        private const val ARG_SORT_OPTIONS = "sortOptions"
    }
}
