/*
 * Passes a browse response to the repository's interactor as browse results, and does nothing when
 * no interactor is set.
 */
package app.browse.presenter

import com.eldaza.models.responses.browse.BrowseResponse

class BrowseResponseHandler(private val repository: BrowsePhpRepository) : (BrowseResponse) -> Unit {
    override fun invoke(browseResponse: BrowseResponse) {
        repository.browseInteractor?.showBrowseResults(browseResponse)
    }
}
