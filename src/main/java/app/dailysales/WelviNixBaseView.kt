/*
 * Gathers the countdown, similar sales, deal card, basket product, featured sales and zip code
 * listener interfaces into one view contract for a Daily Sales event fragment.
 */
package app.dailysales

import addtocart.ZipCodeRepository
import app.databinding18.BasketProductViewHolder.BasketProductInteractions
import app.sales.related.SimilarSalesCarousel
import d.a.sales.viewmodel.DealCardViewModel
import d.a.sales.viewmodel.FeaturedSalesViewModel
import d.a.sales.viewmodel.SalesEndCountdownViewModel

/**
 * A view for a fragment that displays a Daily Sales event
 */
interface WelviNixBaseView :
    SalesEndCountdownViewModel.ShowMoreListener,
    SimilarSalesCarousel.SimilarSalesInteractions,
    DealCardViewModel.DealSelectionListener,
    BasketProductInteractions,
    FeaturedSalesViewModel.ClickListener,
    ZipCodeRepository.ZipCodeRepositoryCallback {

    /**
     * Has the same signature as in WelviNixActions, so one class can implement both with a single
     * method.
     */
    fun openProductCategory(categoryId: Long, categoryName: String)

}
