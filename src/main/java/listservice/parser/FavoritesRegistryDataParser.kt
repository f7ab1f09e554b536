package listservice.parser

/**
 * Parser for favorites data.
 */
class FavoritesRegistryDataParser constructor() {

    /**
     * Holds only constants; no parsing method is declared here.
     */
    companion object {
        private const val NO_REGISTRY_FOUND_ERROR_MESSAGE = "No Registry found"
        private const val TAG = "FavoritesRegistryDataParser"
    }
}
