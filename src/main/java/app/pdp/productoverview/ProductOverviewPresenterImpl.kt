/*
 * Connects the overview view to its interactor, looking the interactor up from the shared
 * component on each use. onRetry loads the data model, maps it to a view model, and shows its
 * items on the view. The other calls pass straight through to the interactor.
 */
package app.pdp.productoverview

import d.a.z.pb.productoverview.ProductOverviewInteractor
import d.a.z.pb.productoverview.ProductOverviewPresenter
import d.a.z.pb.productoverview.ProductOverviewState
import d.a.z.pb.productoverview2.ProductOverviewComponentHolder
import d.a.z.pb.productoverview2.ProductOverviewSectionComponent
import d.a.z.pb.overview.OverviewSectionList
import d.a.z.pb.overview.ProductOverviewText
import d.a.z.favorites.MissingProductDataException

class ProductOverviewPresenterImpl : ProductOverviewPresenter {
    private val controller: ProductOverviewInteractor
        get() {
            return (ProductOverviewComponentHolder.component as ProductOverviewSectionComponent).getInteractor()
        }

    /**
     * Set only after showProducts has returned for that view model.
     */
    private var viewModel: OverviewSectionList? = null

    override fun onRetry() {
        controller.loadOverview(
            onSuccess = {
                with(ProductOverviewComponentHolder.component as ProductOverviewSectionComponent) {
                    // The data model is turned into a view model here, and only its items are
                    // passed to the view.
                    val viewModel = productOverviewDataModelToViewModelTransformer.map(it)
                    getView().showProducts(viewModel.items)
                    this@ProductOverviewPresenterImpl.viewModel = viewModel
                }
            },
            onError = {
                if (it is MissingProductDataException) return@loadOverview
                with(ProductOverviewComponentHolder.component as ProductOverviewSectionComponent) {
                    // Any error other than MissingProductDataException makes the view show
                    // ProductOverviewState.Loading.
                    getView().showState(ProductOverviewState.Loading)
                }
            })
    }

    override fun showLoading() {
        // Reaches the interactor's showEmptyState.
        controller.showEmptyState()
    }

    override fun renderProduct(item: ProductOverviewText) {
        controller.renderProduct(item)
    }
}
