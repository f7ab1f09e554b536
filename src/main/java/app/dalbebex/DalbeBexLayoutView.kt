/*
 * Contract for the layout that DalbeBexView drives. It clears and appends products and
 * subcategories, switches between category and product views, and toggles the back button and
 * progress spinner. It also shows an error snackbar whose action is a callback. It adds back
 * navigation and BrareFenHost through inheritance.
 */
package app.dalbebex

import app.catalog.drawer.item.DalbeBexCategoryItem
import app.catalog.drawer.item.CategorySelectionItem
import app.catalog.drawer.item.ProductCategoryItem
import app.databinding26.BrareFenHost
import app.mvp.TransactionBackNavigable

interface DalbeBexLayoutView : TransactionBackNavigable, BrareFenHost {
    fun clearProducts()
    fun addProducts(productCategory: ProductCategoryItem)
    fun clearSubcategories()
    fun addSubcategory(subcategory: CategorySelectionItem)
    /**
     * message is non-null here, unlike in DalbeBexView.showErrorSnackbar.
     */
    fun showErrorSnackbar(title: String?, message: String, action: () -> Unit)
    fun dismissErrorSnackbar()
    fun displayCategoryView()
    fun setCategories(categories: List<DalbeBexCategoryItem>)
    fun setName(name: String)
    fun displayBackButton()
    fun hideBackButton()
    fun setProductView()
    fun hideProgressSpinner()
    fun showProgressSpinner()
    fun isEmpty(): Boolean
    fun onProductClicked()
    fun showProductsContainer()
}
