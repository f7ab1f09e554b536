/*
 * Shows a browse response as the first page through the repository's interactor, and does nothing
 * when no interactor is set.
 */
package app.browse.presenter

import com.eldaza.models.responses.browse.BrowseResponse

class BrowseFilterResponseHandler(private val repository: BrowsePhpRepository) : (BrowseResponse) -> Unit {
    override fun invoke(browseResponse: BrowseResponse) {
        repository.browseInteractor?.showFirstPage(browseResponse)
    }
}
