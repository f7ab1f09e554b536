/*
 * Request key carrying a photo id and a filter map for the similar-styles request; as a data class
 * it compares and hashes by both fields.
 */
package app.jalremex.network

import app.data.loader.key.RequestKey

data class DiscoverMoreStylesSimilarRoomsParams(
    val photoId: Int,
    val filters: HashMap<String, List<String>>
) : RequestKey {
    /**
     * Only the photo id goes into this map; filters are left out.
     */
    fun toQueryParams(): Map<String, String> =
        mapOf(
            KEY_DISCOVER_MORE_STYLES_QUERY_PHOTO_ID to photoId.toString()
        )

    companion object {
        private const val KEY_DISCOVER_MORE_STYLES_QUERY_PHOTO_ID = "disc_more_styles_query_photo_id"
    }
}
