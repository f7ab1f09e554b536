package app.lists.brarefen

import java.io.Serializable

/**
 * Pagination cursor that can be reset back to its starting position.
 */
internal class PageCursor(private val startingCursor: String) : Serializable {
    private var currentPage: String? = startingCursor
    var isCurrentlyFetching: Boolean = false

    /**
     * Returns to startingCursor and clears the fetching flag, so paging can restart.
     */
    fun reset() {
        currentPage = startingCursor
        isCurrentlyFetching = false
    }
}
