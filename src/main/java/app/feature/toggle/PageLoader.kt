package app.feature.toggle

import java.io.Serializable

/**
 * Helper class for paged loading. Use [fetchPage] so that a new fetch is not started while one is
 * still in progress.
 */
class PageLoader(
    private val startingIndex: Int
) : Serializable {
    /**
     * While true, fetchPage ignores calls; only advancePage or resetPages clears it.
     */
    private var isCurrentlyFetching: Boolean = false
    private var currentPage: Int = startingIndex

    /**
     * Call this when a fetch of data is needed and you should be passed in the current page.
     */
    fun fetchPage(action: (Int) -> Unit) {
        if (!isCurrentlyFetching) {
            isCurrentlyFetching = true
            // The page number is not advanced here; advancePage does that after success. Example:
            // startingIndex 1 fetches 1, then 2, then 3.
            action(currentPage)
        }
    }

    /**
     * Once a fetch request has succeeded, call this method to indicate the current page is correct
     * and the next fetch will go to the next item
     */
    fun advancePage() {
        currentPage++
        isCurrentlyFetching = false
    }

    /**
     * Sets the current page counter back to the starting index and indicates that we are not
     * currently fetching
     */
    fun resetPages() {
        currentPage = startingIndex
        isCurrentlyFetching = false
    }
}
