/*
 * Relays traffic between DalbeBexRepository and DalbeBexView: user requests go to the repository,
 * and its results and failures go to the view. It binds itself to the repository during
 * construction. setPresenter must therefore run before the repository reports anything back, or
 * the lateinit field throws. Each failure shows a snackbar whose action dismisses it and repeats
 * the same repository call with the same arguments. The router is held until onViewDestroyed
 * clears it.
 */
package app.dalbebex

import android.content.res.Resources
import d.a.d.n.catalogstate.CatalogHolder
import app.commerce.models.Category2
import product.model.ProductItem
import com.eldaza.models.responses.WFProduct

class DalbeBexPresenterImpl(
    private val repository: DalbeBexRepository,
    private val resources: Resources
) : DalbeBexPresenter {

    /**
     * Set only through setPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DalbeBexView
    private var router: DalbeBexRouter? = null

    init {
        repository.bindView(this)
    }

    override fun onRoomCategorySelected(roomCategory: RoomCategory) {
        repository.setRoomCategory(roomCategory)
    }

    override fun onRoomCategoryError(roomCategory: RoomCategory) {
        presenter.showErrorSnackbar(
            resources.getString(R.string.load_items_error),
            resources.getString(R.string.dalbebex3d_try_again_cta)
        ) {
            // Dismisses the snackbar first, then retries with the roomCategory captured by the
            // lambda.
            presenter.dismissErrorSnackbar()
            repository.setRoomCategory(roomCategory)
        }
    }

    override fun onSubcategorySelected(dalbeBexCategory: Category2) {
        presenter.showSubcategory(dalbeBexCategory)
    }

    override fun onProductAdded(product: ProductItem) {
        repository.addProduct(product)
    }

    override fun onProductLoadFailed(product: ProductItem) {
        presenter.showErrorSnackbar(
            resources.getString(R.string.load_item_error),
            resources.getString(R.string.dalbebex3d_try_again_cta)
        ) {
            presenter.dismissErrorSnackbar()
            // Retries adding the same product that failed to load.
            repository.addProduct(product)
        }
    }

    override fun showProduct(wfProduct: WFProduct) {
        presenter.showProductDetails(wfProduct)
    }

    override fun presentCatalogData(dalbeBexDataModel: CatalogHolder) {
        presenter.showCatalogData(dalbeBexDataModel)
    }

    override fun onCategorySelected(dalbeBexCategory: Category2) {
        presenter.showCategory(dalbeBexCategory)
    }

    override fun loadItems(categoryId: Int, page: Int, itemsPerPage: Int) {
        repository.fetchItems(categoryId, page, itemsPerPage)
    }

    /**
     * The retry uses the same arguments. For example, a failed loadItems(12, 2, 20) arrives here
     * as (12, 2, 20), and the snackbar action calls fetchItems(12, 2, 20) again.
     */
    override fun onLoadItemsError(categoryId: Int, page: Int, itemsPerPage: Int) {
        presenter.showErrorSnackbar(
            resources.getString(R.string.load_items_error),
            resources.getString(R.string.dalbebex3d_try_again_cta)
        ) {
            presenter.dismissErrorSnackbar()
            repository.fetchItems(categoryId, page, itemsPerPage)
        }
    }

    override fun onProductsLoaded(products: List<ProductItem>) {
        presenter.showProducts(products)
    }

    /**
     * Delegates to the repository; the view reference is left as it is.
     */
    override fun clear() {
        repository.clear()
    }

    override fun setPresenter(presenter: DalbeBexView) {
        this.presenter = presenter
    }

    override fun setRouter(router: DalbeBexRouter?) {
        this.router = router
    }

    /**
     * Clears only the router; the presenter field keeps its reference.
     */
    override fun onViewDestroyed() {
        router = null
    }

    companion object {
        private const val TAG = "x"
    }
}
