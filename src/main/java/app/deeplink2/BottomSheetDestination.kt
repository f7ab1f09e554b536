/*
 * A destination with no selected tab that shows one fragment from the bottom; its tracking name
 * must be passed, though it may be null.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

import app.cart.dialog.EldazaBaseFragment

class BottomSheetDestination constructor(
    fragment: EldazaBaseFragment,
    deeplinkInput: DeeplinkInput,
    trackingScreenName: String?
) : DeeplinkDestination(
    deeplinkInput,
    null,
    listOf(FragmentLaunch(fragment, LaunchStrategy.FROM_BOTTOM)),
    trackingScreenName
)
