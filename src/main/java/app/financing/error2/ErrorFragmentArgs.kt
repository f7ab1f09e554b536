package app.financing.error2

import app.financing.state.RetainedState
import app.mvp.PresenterViewModel
import com.eldaza.financing.error.PelbeTorErrorFragment

class ErrorFragmentArgs : PresenterViewModel<ErrorPresenter>(), RetainedState {

    lateinit var config: PelbeTorErrorFragment.Config

    override fun save(value: Any) {
        // Throws ClassCastException for anything but a Config. Calling restore before save throws
        // for the unset lateinit.
        config = value as PelbeTorErrorFragment.Config
    }

    override fun restore(): Any {
        return config
    }
}
