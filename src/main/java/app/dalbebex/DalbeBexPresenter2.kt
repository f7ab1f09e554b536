/*
 * Drives a paged catalog screen made of a category list, a row of subcategory chips with an "All"
 * entry, and a product grid that grows one page at a time. attachView and showLoading ask the
 * interactor for the living-room categories, and the interactor's answer comes back through
 * showCatalogData. Opening a category (showSubcategory) or a chip (showCategory) starts a page
 * load, and showProducts appends that page. All paging state lives in pageData and is shared by
 * these methods. View calls use the null-safe operator, so they do nothing between detachView and
 * the next attachView.
 */
package app.dalbebex

import android.content.Context
import app.databinding26.padding.BrickPaddingFactory
import d.a.d.n.catalogstate.CatalogHolder as DalbeBexDataModel
import d.a.d.n.catalogstate.CatalogPagingState
import d.a.d.n.catalogstate.ProductHolder
import app.catalog.drawer.item.DalbeBexCategoryItem
import app.catalog.drawer.item.CategorySelectionItem
import app.catalog.drawer.item.ProductCategoryItem
import app.commerce.models.Category2
import product.model.ProductItem
import com.eldaza.models.responses.WFProduct

/**
 * Implements the DalbeBexView callbacks that the interactor invokes with results and navigation
 * events.
 */
class DalbeBexPresenter2(
    private val context: Context,
    private val interactor: DalbeBexPresenter,
    private var catalogProductListener: DalbeBexProductListener?,
    private val tracker: DalbeBexTrackingListener
) : DalbeBexView {

    companion object {
        /**
         * Serves both as the id of the synthetic "All" chip and as the selectedSubcategory value
         * that makes getFetchId fall back to the parent category.
         */
        const val ALL_CATEGORY_ID = 0
    }

    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Set by attachView and cleared by detachView.
     */
    private var view: DalbeBexLayoutView? = null
    /**
     * Holds the next page number, the page size, the parent category id, the highlighted chip and
     * the in-flight lock.
     */
    private var pageData = CatalogPagingState()
    private var category: Category2? = null
    private var subcategories: List<Category2>? = null
    /**
     * Stays null until the first catalog arrives, which is the only case in which showLoading
     * shows a spinner.
     */
    private var dalbeBexDataModel: DalbeBexDataModel? = null


    // Requests the next page of products unless a request is already in flight.
    override fun hideSpinner() {
        // The lock is set after loadItems and cleared in showProducts and showLoading, so repeated
        // calls while a page is pending send no second request.
        var requestLocked = pageData.requestLock
        if (!requestLocked) {
            // Only the first page gets the full spinner, because later pages are appended below
            // the products already shown.
            if (pageData.productPage == 1) view?.showProgressSpinner()
            val fetchId = getFetchId()

            interactor.loadItems(fetchId, pageData.productPage, pageData.itemsPerPage)
            pageData.requestLock = true
        }
    }

    init {
        // Registers this presenter so the interactor's results come back to it.
        interactor.setPresenter(this)
    }

    /**
     * Returns to the category list. It resets the selection to "All", sets page 1, unlocks paging
     * and re-requests the living-room categories, then reports the back click with the last opened
     * category id, which is null if none was opened.
     */
    override fun showLoading() {
        pageData.selectedSubcategory = ALL_CATEGORY_ID
        pageData.productPage = 1
        pageData.requestLock = false
        view?.hideBackButton()
        view?.displayCategoryView()
        interactor.onRoomCategorySelected(RoomCategory.LIVINGROOM)
        if (dalbeBexDataModel == null) {
            view?.showProgressSpinner()
        }
        tracker.onBackClicked(category?.id)
    }

    override fun detachView() {
        view = null
        // The listener is set only by the constructor, so after detaching, product selection and
        // details requests stop reaching it.
        catalogProductListener = null
        interactor.onViewDestroyed()
    }

    override fun attachView(view: DalbeBexLayoutView, router: DalbeBexRouter) {
        this.view = view
        interactor.setRouter(router)

        // A view that still holds items is reused without requesting the catalog again.
        if (view.isEmpty()) {
            interactor.onRoomCategorySelected(RoomCategory.LIVINGROOM)
        }
    }

    override fun destroy() {
        interactor.clear()
    }

    /**
     * Handles a tap on a chip. Example: with category 12 open, tapping chip 34 fetches 34, and
     * tapping "All" (id 0) fetches 12. A chip with a null id keeps the previous selection.
     */
    override fun showCategory(dalbeBexCategory: Category2) {
        pageData.productPage = 1
        dalbeBexCategory.id?.let {
            pageData.selectedSubcategory = it
        }

        view?.clearSubcategories()
        // Rebuilding the chips moves the highlight to the new selection.
        buildSubcategories()

        view?.clearProducts()
        view?.showProgressSpinner()

        val categoryId = getFetchId()

        // This call does not check requestLock, unlike hideSpinner, but sets it while page 1 is
        // pending.
        interactor.loadItems(categoryId, pageData.productPage, pageData.itemsPerPage)
        pageData.requestLock = true

        tracker.onSubcategoryClicked(dalbeBexCategory.id)
    }

    override fun showSubcategory(dalbeBexCategory: Category2) {
        // Only page 1 replaces the grid; later pages keep the products already shown.
        if(pageData.productPage == 1) {
            view?.clearProducts()
            view?.setProductView()
        }

        view?.showProductsContainer()
        this.category = dalbeBexCategory
        dalbeBexCategory.id?.let {
            pageData.categoryId = it
        }

        view?.setName(dalbeBexCategory.name.toString())
        // The selection is not reset here, so a chip highlighted earlier stays selected until
        // showLoading resets it.
        subcategories = dalbeBexCategory.subcategories

        buildSubcategories()

        // hideSpinner starts the page load, subject to the request lock.
        hideSpinner()

        tracker.onCategoryClicked(dalbeBexCategory.id)
    }

    // The "All" entry fetches the parent category; otherwise the selected subcategory is fetched.
    private fun getFetchId() = if (pageData.selectedSubcategory == ALL_CATEGORY_ID) pageData.categoryId else pageData.selectedSubcategory

    override fun dismissErrorSnackbar() {
        view?.dismissErrorSnackbar()
    }

    /**
     * Adds "All" first, then each subcategory in list order. A chip is highlighted when its id
     * equals selectedSubcategory, and null subcategories produce only the "All" chip.
     */
    fun buildSubcategories() {

        val subcategoriesHighlightable = subcategories?.map {
            var highlighted = pageData.selectedSubcategory == it.id
            CategorySelectionItem(it, highlighted, interactor)
        }

        val allCategory = Category2()

        allCategory.name = context.getString(R.string.all)
        allCategory.id = ALL_CATEGORY_ID

        val allHighlighted = pageData.selectedSubcategory == ALL_CATEGORY_ID

        val all = CategorySelectionItem(allCategory, allHighlighted, interactor)

        view?.addSubcategory(all)
        view?.displayBackButton()

        subcategoriesHighlightable?.forEach {
            view?.addSubcategory(it)
        }
    }

    override fun showProductDetails(wfProduct: WFProduct) {
        catalogProductListener?.onProductDetailsRequested(wfProduct)
        view?.onProductClicked()
    }

    /**
     * Reports the selection with the open category's id. The product is added through the
     * interactor only when the listener says the product list is enabled.
     */
    fun onProductSelected(product: ProductItem) {
        catalogProductListener?.onProductSelected(product, category?.id)

        if (catalogProductListener?.isProductListEnabled() == true) {
            interactor.onProductAdded(product)
        }
    }

    override fun showCatalogData(dalbeBexDataModel: DalbeBexDataModel) {
        this.dalbeBexDataModel = dalbeBexDataModel
        view?.hideProgressSpinner()
        // If the catalog has null categories, the current list is left unchanged.
        val categoryList = dalbeBexDataModel.catalog.categories?.map {
                DalbeBexCategoryItem(it, interactor)
             }

        categoryList?.let {
            view?.setCategories(it)
        }
    }

    override fun showProducts(products: List<ProductItem>) {
        view?.hideProgressSpinner()
        // Each product is wrapped so that a click on it is routed back to onProductSelected.
        products.forEach { product ->
            val holder = ProductHolder(product)


            val productItem = ProductCategoryItem(holder, object : ProductCategoryItem.ProductClickListener{
                override fun onProductSelected(product: ProductItem) {
                    this@DalbeBexPresenter2.onProductSelected(product)
                }
            })
            view?.addProducts(productItem)
        }

        // Even an empty page advances the page number, for example from 1 to 2, and releases the
        // lock.
        pageData.productPage = pageData.productPage.inc()
        pageData.requestLock = false
    }

    override fun showErrorSnackbar(message: String?, cta: String?, action: () -> Unit) {
        // A null call-to-action label is passed as an empty string.
        view?.showErrorSnackbar(message, cta.orEmpty(), action)
    }


}
