/*
 * Saves a browse response on the repository as its initial response, then shows it as filtered
 * results. The save happens even when no interactor is set, and any response that isn't a
 * BrowsePHPResponse throws ClassCastException.
 */
package app.browse.presenter

import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse

class BrowsePhpResponseHandler(private val repository: BrowsePhpRepository) : (BrowseResponse) -> Unit {
    override fun invoke(browseResponse: BrowseResponse) {
        repository.initialResponse = browseResponse as BrowsePHPResponse
        repository.browseInteractor?.showFilteredResults(browseResponse)
    }
}
