/*
 * Combines the Viper view contract with the deal, similar-sales, category and featured-sales
 * callbacks, plus loadBricks. It is the single object the brick generator hands to the carousel
 * and view models that take callbacks.
 */
package app.sales.expiredevent.args

import app.mvp.ViperView
import app.category.view.CategoryViewModel
import app.sales.related.SimilarSalesCarousel
import d.a.sales.viewmodel.DealCardViewModel
import d.a.sales.viewmodel.FeaturedSalesViewModel

interface ExpiredEventInteractor : ViperView<ExpiredEventPresenter, ExpiredEventRouter>,
        DealCardViewModel.DealSelectionListener,
        SimilarSalesCarousel.SimilarSalesInteractions,
        CategoryViewModel.CategoryInteractions,
        FeaturedSalesViewModel.ClickListener {
    fun loadBricks()
}
