/*
 * Declares the user actions a sales carousel screen can request: deep links, tap, swipe and view
 * tracking, product fetching and reset, and navigation to a product card.
 */
package app.meltafen

import app.mvp.ViperView
import app.sales.meltafen.promo.model.ProductCard
import app.productcard.zones.SalesCarouselViewModel as MeltafenProductCarouselViewModel

/**
 * Interactor for the actions a user takes on the sales hub.
 */
internal interface CarouselActions : ViperView<ObveZaContract, ObveZaNavigation?> {
    fun followDeepLinkURL(url: String, clickTracking: String)
    fun trackWebActionTap(clickTracking: String)
    /**
     * Both fetch methods take the carousel view model whose products should be loaded.
     */
    fun fetchProductsByFilter(viewModel: MeltafenProductCarouselViewModel)
    fun resetProducts()
    fun loadInitialProducts()
    fun trackCarouselView()
    fun trackWebActionSwipe(clickTracking: String)
    fun fetchProductsWithPercentageOff(viewModel: MeltafenProductCarouselViewModel)
    fun navigateToDataModel(dataModel: ProductCard)
}
