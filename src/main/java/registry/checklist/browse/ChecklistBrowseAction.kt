/*
 * When invoked, hands the stored browse response to the repository's interactor, if one is set.
 */
package registry.checklist.browse

import com.eldaza.models.responses.browse.BrowsePHPResponse

class ChecklistBrowseAction(private val status: RegistryChecklistBrowseRepository, private val browseResponse: BrowsePHPResponse) : () -> Unit {

    override fun invoke() {
        status.interactor?.showFilteredResults(browseResponse)
    }
}
