/*
 * Holds a shared preferences file name as a compile-time constant.
 */
package app.homepage2

abstract class TarotCacheConstants {
    companion object {
        const val TAROT_DATA_CACHE_GRAPHQL_SHARED_PREFERENCES_NAME = "tarot_data_cache_graphql"
    }
}
