package listservice.parser

/**
 * Parser for favorites data.
 */
open class FavoritedItemsListsDataParser constructor() {
    /**
     * Holds only constants; MSG is fixed at compile time from TAG.
     */
    companion object {
        private const val TAG = "FavoritedItemsListsDataParser"
        private const val MSG = "Error in $TAG"
    }
}
