/*
 * Wraps a list of favorite strings; toString labels it PDPCompareFavoritesDataResponse.
 */
package d.a.z.va.compare.model

data class FavoritesResponse(val favorites: List<String>) {
    override fun toString(): String = "PDPCompareFavoritesDataResponse(favorites=$favorites)"
}
