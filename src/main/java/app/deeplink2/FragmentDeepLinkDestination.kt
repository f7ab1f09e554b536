/*
 * A DeeplinkDestination with exactly one launch, a FragmentLaunch built from the given fragment
 * alone, plus the selected tab and an optional tracking screen name.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

import app.cart.dialog.EldazaBaseFragment

public class FragmentDeepLinkDestination(
    selectedTab: Int,
    fragment: EldazaBaseFragment,
    deeplinkInput: DeeplinkInput,
    trackingScreenName: String? = null
) : DeeplinkDestination(
    deeplinkInput = deeplinkInput,
    selectedTab = selectedTab,
    fragments = listOf(FragmentLaunch(fragment)),
    trackingScreenName = trackingScreenName
)
