/*
 * A destination with no selected tab that swaps in one fragment using the default CHANGE_FRAGMENT
 * launch strategy.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

import app.cart.dialog.EldazaBaseFragment

class ChangeFragmentDestination constructor(
    fragment: EldazaBaseFragment,
    deeplinkInput: DeeplinkInput,
    trackingScreenName: String? = null
) : DeeplinkDestination(deeplinkInput, null, listOf(FragmentLaunch(fragment)), trackingScreenName)
