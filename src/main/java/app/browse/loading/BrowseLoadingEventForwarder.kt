/*
 * Implements BrowseLoadingEvents by casting the shim to BrowseLoadingNavigator and handing it the
 * fragment together with the event's query or request and its response. The shim must also
 * implement BrowseLoadingNavigator, or the cast throws ClassCastException. The constructor
 * registers the current and previous page trackers with that navigator before any event method can
 * run. browseFragmentValues supplies extra routing data: the click location for the daltevel,
 * selvenor and registry routes, and the registry id for the selvenor routes and for the category
 * page. The class keeps no state beyond its constructor arguments.
 */
package app.browse.loading

import app.browse.loading.params.BrowseFragmentValues
import app.browse.model.BrowseRequest
import app.browse.selvenor.BrandQuery
import app.browse.selvenor.EventQuery
import app.browse.selvenor.KeywordQuery
import app.browse.selvenor.DaltevelQuery
import app.browse.selvenor.SelvenorCategoryRequest
import app.logging.context.ContextualInfo
import app.navigation.BrowseLoadingNavigator
import app.telemetry.facade.AnalyticsFacade
import app.telemetry.breadcrumb.Breadcrumb
import com.eldaza.browseloading.BrowseLoadingFragment
import com.eldaza.models.responses.WFCategoryData
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import logging.frontend.LogFrameworkStarter
import scribe.page.TrackablePage

/**
 * Translates browse loading events to navigator calls.
 */
open class BrowseLoadingEventForwarder(
    private val fragment: BrowseLoadingFragment,
    private val shim: BrowseLoadingShim,
    private val browseFragmentValues: BrowseFragmentValues,
    scribeTracker: TrackablePage,
    private val previousTracker: TrackablePage,
) : BrowseLoadingEvents {
  /**
   * Runs once at construction, so the navigator holds both trackers before any route is taken.
   * scribeTracker is used only here and is not kept as a property.
   */
  init {
    (shim as BrowseLoadingNavigator).setTrackers(scribeTracker, previousTracker)
  }

  /**
   * Hands the measurement tag to the navigator unchanged.
   */
  override fun setBrowseSpeedIndex(measurementTag: Long) {
    (shim as BrowseLoadingNavigator).setBrowseLoadingSpeedIndex(measurementTag)
  }

  override fun onBrandSearchResponse(brandSearchQuery: BrandQuery, browseGraphQLResponse: BrowseGraphQLResponse) {
    (shim as BrowseLoadingNavigator).navigateToBrandSearch(fragment, brandSearchQuery, browseGraphQLResponse)
  }

  /**
   * The daltevel, selvenor and registry routes also pass the click location held in
   * browseFragmentValues.
   */
  override fun onDaltevelResponse(daltevelQuery: DaltevelQuery, browseGraphQLResponse: BrowseGraphQLResponse) {
    (shim as BrowseLoadingNavigator).navigateToDaltevelQuery(
        fragment, daltevelQuery, browseGraphQLResponse, browseFragmentValues.clickLocation,
    )
  }

  /**
   * The sku and choice go to navigateToPdp exactly as received. No check is made here for an empty
   * sku.
   */
  override fun onSkuBrowseRequest(browseRequest: BrowseRequest, sku: String, choice: Long) {
    (shim as BrowseLoadingNavigator).navigateToPdp(fragment, browseRequest, sku, choice)
  }

  /**
   * Routes a PHP browse response to the keyword screen, passing the request and response
   * unchanged.
   */
  override fun onPhpBrowseResponse(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse) {
    (shim as BrowseLoadingNavigator).navigateToKeyword(fragment, browseRequest, browseResponse)
  }

  /**
   * Routes to the brand screen with the request and the PHP response, just as onPhpBrowseResponse
   * does for the keyword screen.
   */
  override fun onPhpBrowseResultCached(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse) {
    (shim as BrowseLoadingNavigator).navigateToBrand(fragment, browseRequest, browseResponse)
  }

  override fun onKeywordResponse(keywordQuery: KeywordQuery, browseGraphQLResponse: BrowseGraphQLResponse) {
    (shim as BrowseLoadingNavigator).navigateToKeywordQuery(fragment, keywordQuery, browseGraphQLResponse)
  }

  /**
   * The PHP counterpart of onDaltevelResponse: it takes the request and the PHP response instead
   * of a query and a GraphQL response.
   */
  override fun onPhpBrowseResponseWithValues(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse) {
    (shim as BrowseLoadingNavigator).navigateToDaltevel(
        fragment, browseRequest, browseResponse, browseFragmentValues.clickLocation,
    )
  }

  override fun onCategoryDataReceived(browseRequest: BrowseRequest, wfCategoryData: WFCategoryData) {
    (shim as BrowseLoadingNavigator).navigateToCategoryRedesign(fragment, browseRequest, wfCategoryData)
  }

  /**
   * Builds the category fragment through the navigator in both branches. The registry id decides
   * only whether the view context reaches showFragment.
   */
  override fun onNavigateToCategoryPage(
      browseRequest: BrowseRequest,
      browseResponse: BrowsePHPResponse,
      browseViewContext: BrowseViewContext,
  ) {
    // Read once, so the breadcrumb text and the branch below use the same value.
    val registryId = browseFragmentValues.registryId
    // Left before any fragment work, so the breadcrumb is recorded even if creating or showing the
    // fragment throws.
    AnalyticsFacade.leaveBreadcrumb(
        LogFrameworkStarter,
        Breadcrumb(ContextualInfo("go_to_category_page"), "Going to category page from browse loading with registryId: " + registryId)
    )
    // Only a registry id of 0 keeps browseViewContext. Any other id, for example 42, passes null
    // and the context is dropped.
    if (registryId == 0) {
      (shim as BrowseLoadingNavigator).showFragment(
          fragment, (shim as BrowseLoadingNavigator).createCategoryFragment(browseRequest, browseResponse), browseViewContext,
      )
    } else {
      (shim as BrowseLoadingNavigator).showFragment(
          fragment, (shim as BrowseLoadingNavigator).createCategoryFragment(browseRequest, browseResponse), null,
      )
    }
  }

  /**
   * Passes both the click location and the registry id, like onSelvenorResponse, but with a PHP
   * response instead of a GraphQL one.
   */
  override fun onPhpBrowseResponseWithRegistry(browseRequest: BrowseRequest, browseResponse: BrowsePHPResponse) {
    (shim as BrowseLoadingNavigator).navigateToSelvenor(
        fragment, browseRequest, browseResponse,
        browseFragmentValues.clickLocation, browseFragmentValues.registryId,
    )
  }

  /**
   * Routes straight to the gift card screen with only the request; no response is involved.
   */
  override fun onBrowseRequestStarted(browseRequest: BrowseRequest) {
    (shim as BrowseLoadingNavigator).navigateToGiftCard(fragment, browseRequest)
  }

  override fun onSelvenorResponse(selvenorQuery: SelvenorCategoryRequest, browseGraphQLResponse: BrowseGraphQLResponse) {
    (shim as BrowseLoadingNavigator).navigateToSelvenorQuery(
        fragment,
        selvenorQuery,
        browseGraphQLResponse,
        browseFragmentValues.clickLocation,
        browseFragmentValues.registryId,
    )
  }

  override fun onDailySaleResponse(dailySaleQuery: EventQuery, browseGraphQLResponse: BrowseGraphQLResponse) {
    (shim as BrowseLoadingNavigator).navigateToDailySale(fragment, dailySaleQuery, browseGraphQLResponse)
  }

  /**
   * Forwards the URL string to the navigator as given, without parsing it here.
   */
  override fun onDeeplinkOpened(deeplinkURL: String) {
    (shim as BrowseLoadingNavigator).openDeeplink(fragment, deeplinkURL)
  }
}
