/*
 * Delays a response action: when invoked, it applies the action to the captured response and then
 * fetches samples availability for it.
 */
package app.browse.presenter

import com.eldaza.models.responses.browse.BrowseGraphQLResponse

class ResponseActionRunner(
    private val responseAction: (BrowseGraphQLResponse) -> Unit,
    private val browseResponse: BrowseGraphQLResponse,
    private val presenter: BrowseRepository<*, *, *, *, *>
) : () -> Unit {

    override fun invoke() {
        responseAction(browseResponse)
        // This runs after the action, so samples availability is requested only once the response
        // has been shown.
        presenter.fetchSamplesAvailability(browseResponse)
    }
}
