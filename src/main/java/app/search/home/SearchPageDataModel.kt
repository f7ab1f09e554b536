/*
 * Pairs the promo model with the optional recent-searches model so a search page can be bound from
 * one object.
 */
package app.search.home

data class SearchPageDataModel(
    val torviNexDataModel: TorviNexDataModel,
    val recentSearchDataModel: RecentSearchDataModel?) {

    // The string form is labelled "TorviNexDataModel".
    override fun toString(): String =
        "TorviNexDataModel(torviNexDataModel=$torviNexDataModel, recentSearchDataModel=$recentSearchDataModel)"
}
