/*
 * Shows the repository's stored initial response again, as sorted results, through its interactor.
 */
package app.browse.presenter

class BrowseRetryAction2(private val repository: BrowsePhpRepository) : () -> Unit {
    override fun invoke() {
        repository.browseInteractor?.showSortedResults(repository.initialResponse)
    }
}
