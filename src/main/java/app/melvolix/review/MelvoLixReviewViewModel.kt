/*
 * ViewModel for the review view that passes its SavedStateHandle to PresenterViewModel and holds
 * the saved-state key for the cached share uri.
 */
package app.melvolix.review

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class MelvoLixReviewViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<ReviewView>(savedStateHandle) {

    companion object {
        /**
         * MelvoLixReviewModelProvider reads this same key; change both together.
         */
        private const val ARG_SHARE_URI_CACHED: String = "arg_share_uri_cached"
    }
}
