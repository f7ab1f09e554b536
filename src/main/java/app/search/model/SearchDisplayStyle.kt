package app.search.model

/**
 * Display settings for a search section. Setters are private, so outside code can read these
 * values but not change them.
 */
class SearchDisplayStyle {
    @d.k.g.t.b("backgroundColor")
    var backgroundColor: String? = null
        private set
    @d.k.g.t.b("clickLocationStem")
    var clickLocationStem : String? = null
        private set
    @d.k.g.t.b("gradientEndColor")
    var gradientEndColor: String? = null
        private set
    @d.k.g.t.b("gradientStartColor")
    var gradientStartColor: String? = null
        private set
    @d.k.g.t.b("hasInvertedSectionTitleColor")
    var hasInvertedSectionTitleColor: Boolean = false
        private set
    @d.k.g.t.b("hideRecentSearches")
    var hideRecentSearches: Boolean = false
        private set
    @d.k.g.t.b("textColor")
    var textColor: String? = null
        private set
    /**
     * -1 is the default left when no id is assigned.
     */
    @d.k.g.t.b("imageIreid")
    var imageIreid: Long = -1
        private set
    @d.k.g.t.b("desktopIreid")
    var desktopIreid: Long = -1
        private set
    @d.k.g.t.b("gradientStartOpacity")
    var gradientStartOpacity: Float = -1f
        private set
    @d.k.g.t.b("gradientEndOpacity")
    var gradientEndOpacity: Float = -1f
        private set
}
