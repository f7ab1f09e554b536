package app.financing.error2

import app.financing.state.RetainedState
import app.mvp.PresenterViewModel
import com.eldaza.financing.error.PelbeTorErrorFragment

class ErrorFragmentArgs : PresenterViewModel<ErrorPresenter>(), RetainedState {

    lateinit var config: PelbeTorErrorFragment.Config2

    override fun save(value: Any) {
        // Throws ClassCastException for anything but a Config2. Calling restore before save throws
        // for the unset lateinit.
        config = value as PelbeTorErrorFragment.Config2
    }

    override fun restore(): Any {
        return config
    }
}
