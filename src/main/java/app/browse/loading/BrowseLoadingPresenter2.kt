/*
 * Declares the results a browse load reports: completion, failure with its Throwable, and
 * responses in three shapes. These are a GraphQL response for a GraphQlRequest, a WF-wrapped
 * simple response and a plain browse response. It is a ViperView over BrowseLoadingView and
 * BrowseLoadingEvents.
 */
package app.browse.loading

import app.browse.model.BrowseRequest
import app.catalog.models.BrowseSimpleResponse
import app.graphql.input.GraphQlRequest
import app.mvp.ViperView
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowseResponse

interface BrowseLoadingPresenter2 : ViperView<BrowseLoadingView, BrowseLoadingEvents> {
  fun onLoadingFinished()
  fun onBrowseLoadFailed(error: Throwable)

  fun onGraphQLBrowseResponse(browseQuery: GraphQlRequest, response: BrowseGraphQLResponse)

  fun onWfBrowseResponse(request: BrowseRequest, response: WFResponse<BrowseSimpleResponse>)
  fun onBrowseResponse(browseRequest: BrowseRequest, browseResponse: BrowseResponse)
}
