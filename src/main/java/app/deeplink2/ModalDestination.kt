/*
 * A destination that opens one fragment as a modal on a required tab, with a tracking name that
 * defaults to null.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

import app.cart.dialog.EldazaBaseFragment

class ModalDestination constructor(
    selectedTab: Int,
    fragment: EldazaBaseFragment,
    deeplinkInput: DeeplinkInput,
    trackingScreenName: String? = null
) : DeeplinkDestination(deeplinkInput, selectedTab, listOf(FragmentLaunch(fragment, LaunchStrategy.AS_MODAL)), trackingScreenName)
