/*
 * Passes requests between the presenter, repository, router and tracker. fetchCategories gives the
 * repository a callback that forwards parsed categories to the presenter, so setPresenter must run
 * before a fetch returns. The router is nullable and dropped when the view is destroyed, so
 * openCategory does nothing while no view is attached. release clears the repository's pending
 * work.
 */
package d.a.sales.category

import app.category.model3.CategoryDataModel

class CategorySalesInteractorImpl internal constructor(
    private val repository: CategorySalesRepositoryContract,
    private val tracker: CategorySalesTracker
) : CategorySalesInteractor {

    private lateinit var presenter: CategorySalesPresenterContract
    private var router: CategorySalesRouter? = null

    override fun setPresenter(presenter: CategorySalesPresenterContract) {
        this.presenter = presenter
    }

    override fun setRouter(router: CategorySalesRouter?) {
        this.router = router
    }

    override fun fetchCategories() {
        repository.fetchCategoryData(::onFetchCategoryDataSuccessful)
    }

    override fun openCategory(category: CategoryDataModel) {
        router?.navigateToCategory(category)
    }

    override fun onBackNavigation() {
        tracker.trackBack()
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun onFetchCategoryDataSuccessful(categories: List<CategoryDataModel>) {
        presenter.showCategories(categories)
    }

    override fun release() {
        repository.clear()
    }
}
