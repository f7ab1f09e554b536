/*
 * Lists the routing callbacks a browse loading flow raises once it knows which screen a request
 * leads to. Each callback carries the query or request and any response that the next screen
 * needs. The interface extends ViperRouter. BrowseLoadingEventForwarder implements it by turning
 * each call into a single BrowseLoadingNavigator call.
 */
package app.browse.loading

import app.browse.model.BrowseRequest
import app.browse.selvenor.BrandQuery
import app.browse.selvenor.EventQuery
import app.browse.selvenor.KeywordQuery
import app.browse.selvenor.DaltevelQuery
import app.browse.selvenor.SelvenorCategoryRequest
import app.mvp.ViperRouter
import com.eldaza.models.responses.WFCategoryData
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

interface BrowseLoadingEvents : ViperRouter {
  fun setBrowseSpeedIndex(measurementTag: Long)
  fun onBrandSearchResponse(brandSearchQuery: BrandQuery, browseGraphQLResponse: BrowseGraphQLResponse)
  fun onDaltevelResponse(daltevelQuery: DaltevelQuery, browseGraphQLResponse: BrowseGraphQLResponse)
  /**
   * choice is a Long that is forwarded together with the sku to the product detail route.
   */
  fun onSkuBrowseRequest(browseRequest: BrowseRequest, sku: String, choice: Long)
  fun onPhpBrowseResponse(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse)
  fun onPhpBrowseResultCached(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse)
  fun onKeywordResponse(keywordQuery: KeywordQuery, browseGraphQLResponse: BrowseGraphQLResponse)
  fun onPhpBrowseResponseWithValues(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse)
  fun onCategoryDataReceived(browseRequest: BrowseRequest, wfCategoryData: WFCategoryData)
  /**
   * This is the only callback that takes a BrowseViewContext. The forwarder keeps it only when the
   * registry id is 0.
   */
  fun onNavigateToCategoryPage(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse, browseViewContext: BrowseViewContext)
  fun onPhpBrowseResponseWithRegistry(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse)
  /**
   * Receives only the request, with no response. The forwarder treats it as the gift card route.
   */
  fun onBrowseRequestStarted(browseRequest: BrowseRequest)
  /**
   * In BrowseLoadingEventForwarder, the selvenor route also carries the click location and the
   * registry id.
   */
  fun onSelvenorResponse(selvenorQuery: SelvenorCategoryRequest, browseGraphQLResponse: BrowseGraphQLResponse)
  fun onDailySaleResponse(dailySaleQuery: EventQuery, browseGraphQLResponse: BrowseGraphQLResponse)
  fun onDeeplinkOpened(deeplinkURL: String)
}
