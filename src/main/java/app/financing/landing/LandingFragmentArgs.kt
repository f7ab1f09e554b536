package app.financing.landing

import app.databinding25.RetainedConfigProperty.RetainedState
import app.mvp.PresenterViewModel
import com.eldaza.financing.landing.PelbeTorLandingFragment

class LandingFragmentArgs : PresenterViewModel<LandingPresenter>(), RetainedState<PelbeTorLandingFragment.Config> {

    override lateinit var config: PelbeTorLandingFragment.Config

    override fun save(value: PelbeTorLandingFragment.Config) {
        // Throws ClassCastException for anything but a Config. Calling restore before save throws
        // for the unset lateinit.
        config = value as PelbeTorLandingFragment.Config
    }

    override fun restore(): PelbeTorLandingFragment.Config {
        return config
    }
}
