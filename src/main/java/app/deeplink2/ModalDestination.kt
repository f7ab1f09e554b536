package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

import app.cart.dialog.BaseFragment

/**
 * This launches a single fragment AS_MODAL and also carries the tab to select.
 */
class ModalDestination constructor(
    selectedTab: Int,
    fragment: BaseFragment,
    deeplinkInput: DeeplinkInput,
    trackingScreenName: String? = null
) : DeeplinkDestination(deeplinkInput, selectedTab, listOf(FragmentLaunch(fragment, LaunchStrategy.AS_MODAL)), trackingScreenName)
