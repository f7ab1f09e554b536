package app.deeplink2

import app.cart.dialog.BaseFragment

/**
 * Pairs a fragment with its launch mode, which defaults to CHANGE_FRAGMENT.
 */
class FragmentLaunch(val fragment: BaseFragment, val launchStrategy: LaunchStrategy = LaunchStrategy.CHANGE_FRAGMENT)
