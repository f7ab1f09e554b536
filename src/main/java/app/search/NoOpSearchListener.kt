/*
 * Search listener that ignores every search event.
 */
package app.search

class NoOpSearchListener : SearchListener {

    override fun onSearch(
        queryString: String,
        position: Int?,
        isPredictive: Boolean,
        imageUrl: String?
    ) {

        // No Op
    }

}
