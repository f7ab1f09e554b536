package app.search.model

/**
 * Hero promo for search. Every field is nullable, and displayModel holds its colours and image
 * ids.
 */
class TorviNexPromo {

    @d.k.g.t.b("clickLocationStem")
    var clickLocationStem: String? = null
        private set
    @d.k.g.t.b("ctaClickLocationStem")
    var ctaClickLocationStem: String? = null
        private set
    @d.k.g.t.b("ctaLink")
    var ctaLink: String? = null
        private set
    @d.k.g.t.b("ctaText")
    var ctaText: String? = null
        private set
    @d.k.g.t.b("displayModel")
    var displayModel: SearchDisplayStyle? = null
        private set
    @d.k.g.t.b("searchText")
    var searchText: String? = null
        private set
    @d.k.g.t.b("title")
    var title: String? = null
        private set

}
