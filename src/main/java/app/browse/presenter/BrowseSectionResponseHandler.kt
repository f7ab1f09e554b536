/*
 * Passes a browse response to the repository's interactor as additional results, and does nothing
 * when no interactor is set.
 */
package app.browse.presenter

import com.eldaza.models.responses.browse.BrowseResponse

class BrowseSectionResponseHandler(private val repository: BrowsePhpRepository) : (BrowseResponse) -> Unit {
    override fun invoke(browseResponse: BrowseResponse) {
        repository.browseInteractor?.showMoreResults(browseResponse)
    }
}
