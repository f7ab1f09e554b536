/*
 * Pairs a fragment with how it is shown, defaulting to CHANGE_FRAGMENT.
 */
package app.deeplink2

import app.cart.dialog.EldazaBaseFragment

class FragmentLaunch(val fragment: EldazaBaseFragment, val launchStrategy: LaunchStrategy = LaunchStrategy.CHANGE_FRAGMENT)
