/*
 * When invoked, it shows the repository's stored initial response again as sorted results.
 */
package app.browse.presenter

class BrowseRetryAction(
    private val presenter: BrowseRepository<*, *, *, *, *>
) : () -> Unit {
    override fun invoke() {
        presenter.getBrowseInteractor()?.showSortedResults(presenter.getInitialResponse())
    }

}
