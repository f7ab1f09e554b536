package app.browse.presenter

import com.eldaza.models.responses.browse.BrowseGraphQLResponse

/**
 * Stores the response as the initial response and shows it as filtered results
 */
class BrowseRefreshResponseHandler(
    private val presenter: BrowseRepository<*, *, *, *, *>
) : (Any) -> Unit {
    override fun invoke(response: Any) {
        val returnResponse = response as BrowseGraphQLResponse
        // Stored before it is shown so that BrowseRetryAction later re-shows this refreshed
        // response.
        presenter.setInitialResponse(returnResponse)
        presenter.getBrowseInteractor()?.showFilteredResults(returnResponse)
    }
}
