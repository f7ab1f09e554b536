package favorites.params

/**
 * Describes the params of the favorites section.
 */
sealed class FavoritesParams {
    /**
     * Carries no data, so a single shared instance stands for loading.
     */
    object LoadingParams : FavoritesParams()

    /**
     * Single shared instance for the empty case.
     */
    object EmptyParams : FavoritesParams()
}
