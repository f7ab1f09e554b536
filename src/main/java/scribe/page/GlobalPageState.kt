package scribe.page

import scribe.event.ClickLocationEvent

/**
 * Process-wide mutable PageDetails seeded with referrer "AppLaunch", plus an isExpired flag that
 * starts false.
 */
object GlobalPageState : PageDetails {
    override var nextPageReferrer: String = "AppLaunch"
    override var deepLinkSelected: String? = null
    override var clickToNextPage: ClickLocationEvent? = null
    var isExpired = false
}
