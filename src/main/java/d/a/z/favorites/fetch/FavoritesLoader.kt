package d.a.z.favorites.fetch

/**
 * Used to fetch information on whether or not a user has favorited an object.
 */
interface FavoritesLoader {
    /**
     * Dispatches network calls to fetch favorite states of given items.
     */
    fun fetchFavorites(
        pageType: String,
        skusToOptionIds: Map<String, List<Long>>,
        onSuccess: (List<String>) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * In ShopFavoritesFetcher this disposes pending fetches, so their callbacks stop firing.
     */
    fun clear()
}
