/*
 * Describes where a resolved link leads: the input, an optional tab, fragments to launch, a
 * tracking name and a mutable outcome that defaults to HANDLED.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

open class DeeplinkDestination(
    val deeplinkInput: DeeplinkInput,
    val selectedTab: Int?,
    val fragments: List<FragmentLaunch>,
    val trackingScreenName: String?,
    var deepLinkResolutionResult: DeepLinkOutcome = DeepLinkOutcome.HANDLED
)
