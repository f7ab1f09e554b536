package app.browse.loading

import app.browse.selvenor.BaseQuery
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse

class BrowseResponseCallback(
    private val host: BrowseLoadingHost,
    private val browseQuery: BaseQuery,
) : (Any?) -> Unit {

  /**
   * Expects a WFResponse whose response is both a BrowseGraphQLResponse and a BrowseResponse;
   * otherwise a cast throws ClassCastException.
   */
  override fun invoke(dto: Any?) {
    val wfResponse = dto as WFResponse<*>

    host.interactor?.onGraphQLBrowseResponse(browseQuery, wfResponse.response as BrowseGraphQLResponse)

    // Runs even when the interactor is null, which only skips the call above.
    host.cacheTopTwoCategories(wfResponse.response as BrowseResponse)
  }
}
