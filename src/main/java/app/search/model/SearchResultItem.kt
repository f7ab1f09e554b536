package app.search.model

/**
 * One search entry. Both name and url may be null.
 */
class SearchResultItem {
    @d.k.g.t.b("name")
    var name: String? = null
        private set
    @d.k.g.t.b("url")
    var url: String? = null
        private set
}
