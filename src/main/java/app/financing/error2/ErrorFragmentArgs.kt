package app.financing.error2

import app.databinding25.RetainedConfigProperty.RetainedState
import app.mvp.PresenterViewModel
import com.eldaza.financing.error.PelbeTorErrorFragment

class ErrorFragmentArgs : PresenterViewModel<ErrorPresenter>(), RetainedState<PelbeTorErrorFragment.Config> {

    override lateinit var config: PelbeTorErrorFragment.Config

    override fun save(value: PelbeTorErrorFragment.Config) {
        // Throws ClassCastException for anything but a Config. Calling restore before save throws
        // for the unset lateinit.
        config = value as PelbeTorErrorFragment.Config
    }

    override fun restore(): PelbeTorErrorFragment.Config {
        return config
    }
}
