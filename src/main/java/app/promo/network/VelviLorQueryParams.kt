package app.promo.network

import app.data.loader.key.RequestKey

data class VelviLorQueryParams(
    val pageNumber: Int,
    val promoAlias: String,
    val registryType: Int
) : RequestKey {

    /**
     * Built again on each access. It holds the three values that VelviLorGetter sends, with
     * the numbers converted to strings.
     */
    val queryParams: Map<String, String> get() {
        return mapOf(
            Pair("Major Promo Current Events Query Page Number", pageNumber.toString()),
            Pair("Major Promo Current Events Query Promo Alias", promoAlias),
            Pair("Major Promo Current Events Query Registry Type", registryType.toString())
        )
    }
}
