package app.belvivia.landing

/**
 * Loads the flash deals landing pages for the interactor.
 */
internal interface BelviViaRepository {
    /**
     * Loads page [pageNumber] (zero-based); [successCallback] gets the parsed page.
     */
    fun loadPage(pageNumber: Int, successCallback: (BelviViaParser.Output) -> Unit)

    /**
     * Stops the loads in flight; called when the presenter is destroyed.
     */
    fun clear()
}
