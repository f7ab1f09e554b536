package app.jalremex.network

import app.data.loader.key.RequestKey

/**
 * Holds the query params information for the make photo feed request
 *
 * @property pageIndex - page index to request
 * @property pageSize - the number of photos to request
 */
data class PhotoFeedQueryParams(
    val pageIndex: Int,
    val pageSize: Int,
    val filters: Map<String, List<String>>,
) : RequestKey {
    /**
     * Recomputed on each read. Only the index and size are reported, so filters never reach error
     * tracking.
     */
    override fun toMap(): Map<String, String> {
            return mapOf(
                "photo_feed_query_page_index" to pageIndex.toString(),
                "photo_feed_query_page_size" to pageSize.toString()
            )
        }
}
