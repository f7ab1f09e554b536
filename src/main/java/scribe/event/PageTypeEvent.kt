package scribe.event

/**
 * Event whose page type is overwritten with the tracking page's pageType.
 */
interface PageTypeEvent : ScribeEvent {
    var pageType: String

    companion object {
        private const val PAGE_TYPE = "pageType"
    }
}
