package app.search.model

/**
 * Open for subclassing. The title is never null and defaults to empty.
 */
open class RecentSearchesSection {
    @d.k.g.t.b("title")
    var title: String = ""
        private set
    @d.k.g.t.b("displayModel")
    var displayModel: SearchDisplayStyle? = null
        private set
    @d.k.g.t.b("itemCollection")
    var itemCollection: List<SearchResultItem>? = null
        private set
}
