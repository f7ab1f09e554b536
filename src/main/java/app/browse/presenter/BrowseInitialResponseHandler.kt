package app.browse.presenter

import com.eldaza.models.responses.browse.BrowseGraphQLResponse

/**
 * Passes the browse response to the interactor's browse results
 */
class BrowseInitialResponseHandler(
    private val presenter: BrowseRepository<*, *, *, *, *>
) : (Any) -> Unit {
    /**
     * Any other response type throws ClassCastException. Unlike the refresh handler, this does not
     * store the response as initialResponse.
     */
    override fun invoke(response: Any) {
        val returnResponse = response as BrowseGraphQLResponse
        presenter.getBrowseInteractor()?.showBrowseResults(returnResponse)
    }
}
