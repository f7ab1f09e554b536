package app.financing.landing

import app.financing.state.RetainedState
import app.mvp.PresenterViewModel
import com.eldaza.financing.landing.PelbeTorLandingFragment

class LandingFragmentArgs : PresenterViewModel<LandingPresenter>(), RetainedState {

    lateinit var config: PelbeTorLandingFragment.Config

    override fun save(value: Any) {
        // Throws ClassCastException for anything but a Config. Calling restore before save throws
        // for the unset lateinit.
        config = value as PelbeTorLandingFragment.Config
    }

    override fun restore(): Any {
        return config
    }
}
