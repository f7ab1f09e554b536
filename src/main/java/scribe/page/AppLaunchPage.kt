package scribe.page

import scribe.event.ClickLocationEvent

/**
 * Fixed predecessor for a first page: referrer "AppLaunch", no deep link, no click.
 */
class AppLaunchPage(
    override val nextPageReferrer: String,
    override val deepLinkSelected: String?,
    override var clickToNextPage: ClickLocationEvent?
) : PageDetails {
    constructor() : this("AppLaunch", null, null)
}
