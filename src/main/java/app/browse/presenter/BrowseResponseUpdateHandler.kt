/*
 * Casts an untyped callback value to BrowseGraphQLResponse and shows it through the interactor as
 * the first page.
 */
package app.browse.presenter

import com.eldaza.models.responses.browse.BrowseGraphQLResponse

/**
 * Shows the response as the first page
 */
class BrowseResponseUpdateHandler(
    private val presenter: BrowseRepository<*, *, *, *, *>
) : (Any) -> Unit {
    override fun invoke(response: Any) {
        val returnResponse = response as BrowseGraphQLResponse
        // If there is no interactor, nothing is shown.
        presenter.getBrowseInteractor()?.showFirstPage(returnResponse)
    }
}
