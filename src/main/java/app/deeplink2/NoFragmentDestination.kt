/*
 * A destination that only selects a tab and launches no fragment, with a nullable tracking name.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

class NoFragmentDestination(
    selectedTab: Int,
    deeplinkInput: DeeplinkInput,
    trackingScreenName: String?
) : DeeplinkDestination(deeplinkInput, selectedTab, emptyList(), trackingScreenName)
