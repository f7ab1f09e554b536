package scribe.page

import scribe.event.ClickLocationEvent

/**
 * What a following page reads from its predecessor when chaining.
 */
interface PageDetails {
    val nextPageReferrer: String
    val deepLinkSelected: String?
    var clickToNextPage: ClickLocationEvent?
}
