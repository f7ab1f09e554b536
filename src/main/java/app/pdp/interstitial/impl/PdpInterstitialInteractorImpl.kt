/*
 * Fetches product data for the SKU in the fragment arguments and, when the data arrives, routes to
 * one of two PDP screens. The presenter calls fetchProductData, which passes the SKU and selected
 * option ids to the repository with onProductDataFetched as the callback. That callback rebuilds
 * the arguments with the fetched kit and options flags and hands them to the router. The router
 * must be set before the result arrives, because a null router drops the navigation without
 * notice; onViewDestroyed clears the router and cancels pending requests.
 */
package app.pdp.interstitial.impl

import app.pdp.AddToCartArgs
import app.pdp.Converter2
import app.pdp.interstitial.PdpInterstitialInteractor
import app.pdp.interstitial.PdpInterstitialPresenter
import app.pdp.interstitial.PdpInterstitialRepository
import app.pdp.interstitial.PdpInterstitialRouter
import app.pdp.interstitial.request.PDPProductDataRequestResult
import pdp.config.ProductRequestBuilder

class PdpInterstitialInteractorImpl constructor(
  private val repository: PdpInterstitialRepository,
  private val fragmentData: AddToCartArgs,
  private val fragmentDataToConfigTransformer: Converter2<AddToCartArgs, ProductRequestBuilder>
) : PdpInterstitialInteractor {

  private var presenter: PdpInterstitialPresenter? = null
  private var router: PdpInterstitialRouter? = null

  override fun setPresenter(presenter: PdpInterstitialPresenter) {
    this.presenter = presenter
  }

  override fun setRouter(router: PdpInterstitialRouter) {
    this.router = router
  }

  override fun onBackNavigation() {
  }

  /**
   * Option ids are converted with toInt, so a non-numeric id throws here; a null options list is
   * sent as an empty list.
   */
  fun fetchProductData() {
    (repository as PdpInterstitialRepositoryImpl).fetchProductData(
      fragmentData.sku,
      fragmentData.selectedOptions?.map { it -> it.optionId.toInt() } ?: listOf(),
      this::onProductDataFetched
    )
  }

  fun onProductDataFetched(requestResult: PDPProductDataRequestResult) {
    val hasOptions = requestResult.hasOptions
    // Every field except kit and hasOptions is copied from the incoming args, so only those two
    // values come from the response.
    val updatedFragmentData = AddToCartArgs.AddToCartArgsBuilder(fragmentData.sku)
        .setKit(requestResult.isKit)
        .setHasOptions(hasOptions)
        .setAddToCartNow(fragmentData.isAddToCartNow)
        .setInfo(fragmentData.info)
        .setEventId(fragmentData.eventId)
        .setFocusOnTiles(fragmentData.isFocusOnTiles)
        .setFromRegistryChecklist(fragmentData.isFromRegistryChecklist)
        .setSearchEmptyStateFromBrowseLoading(fragmentData.isSearchEmptyStateFromBrowseLoading)
        .setOpenBox(fragmentData.isOpenBox)
        .setRegistryId(fragmentData.registryId)
        .setSelectedOptions(fragmentData.selectedOptions)
        .setTransitionName(fragmentData.transitionName)
        .setSearchIndexFromBrowseLoading(fragmentData.searchIndexFromBrowseLoading)
        .setTransactionIdFromBrowseLoading(fragmentData.transactionIdFromBrowseLoading)
        .setSearchTextFromBrowseLoading(fragmentData.searchTextFromBrowseLoading)
        .build()
    // Example: useNewPDP true with isOpenBox false maps the args to a ProductRequestBuilder.
    // useNewPDP true for an open-box item still takes the AddToCartArgs fragment path.
    if (requestResult.useNewPDP && !fragmentData.isOpenBox) {
      router?.openPdpFragmentFromConfig(fragmentDataToConfigTransformer.map(updatedFragmentData))
    } else {
      router?.openPdpFragment(updatedFragmentData)
    }
  }

  override fun onViewDestroyed() {
    this.router = null

    (repository as PdpInterstitialRepositoryImpl).clearRequests()
  }
}
