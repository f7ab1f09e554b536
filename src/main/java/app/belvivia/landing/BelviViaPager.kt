package app.belvivia.landing

/**
 * A [BelviViaPager] is an interface for paging data in the Flash Deals page.
 */
interface BelviViaPager {
    /**
     * Load data for a specific page number
     */
    fun loadPage(pageNumber: Int, responseListener: (BelviViaParser.Output) -> Unit)

    /**
     * Clear the pager's data and state.
     */
    fun clear()
}
