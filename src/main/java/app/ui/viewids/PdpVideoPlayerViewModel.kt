package app.ui.viewids

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

/**
 * The ViewModel for the PDP video player.
 */
class PdpVideoPlayerViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<VideoPlayerPresenter>(
    savedStateHandle
) {

    companion object {
        /**
         * This private key names the initial-state argument for this ViewModel.
         */
        private const val ARG_INITIAL_STATE = "initialState"
    }
}
