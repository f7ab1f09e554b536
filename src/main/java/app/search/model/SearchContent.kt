package app.search.model

/**
 * Either section may be null, so callers must check both.
 */
open class SearchContent {
    @d.k.g.t.b(value = "heroPromo")
    var heroPromo: TorviNexPromo? = null
        private set

    @d.k.g.t.b(value = "recentSearches")
    var recentSearches: RecentSearchesSection? = null
        private set
}
