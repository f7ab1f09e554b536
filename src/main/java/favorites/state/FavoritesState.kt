package favorites.state

/**
 * Base type for the states of the favorites section.
 */
sealed class FavoritesState {
    /**
     * Empty companion object so extension members can be declared on FavoritesState itself.
     */
    companion object
}
