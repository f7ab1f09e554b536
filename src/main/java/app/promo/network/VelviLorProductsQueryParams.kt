/*
 * Request key of a page number and promo alias; as a data class, equal pairs make equal keys.
 */
package app.promo.network

import app.data.loader.key.RequestKey

data class VelviLorProductsQueryParams(val pageNumber: Int, val promoAlias: String) : RequestKey {

    /**
     * Rebuilt on each access, with the page number turned into its decimal string.
     */
    val queryParams: Map<String, String> get() {
        return mapOf(
            Pair("Major Promo Current Events Query Page Number", pageNumber.toString()),
            Pair("Major Promo Current Events Query Promo Alias", promoAlias)
        )
    }
}
