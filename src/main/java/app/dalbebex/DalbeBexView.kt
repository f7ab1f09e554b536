/*
 * A ViperPresenter over DalbeBexLayoutView and DalbeBexRouter. DalbeBexPresenterImpl calls it to
 * show catalog data, products, categories, subcategories, product details and errors. Its loading
 * and spinner calls control progress display.
 */
package app.dalbebex

import d.a.d.n.catalogstate.CatalogHolder
import app.commerce.models.Category2
import product.model.ProductItem
import app.mvp.ViperPresenter
import com.eldaza.models.responses.WFProduct

interface DalbeBexView : ViperPresenter<DalbeBexLayoutView, DalbeBexRouter> {
    fun showCatalogData(data: CatalogHolder)
    fun showProductDetails(product: WFProduct)
    fun hideSpinner()
    fun showLoading()
    fun showProducts(products: List<ProductItem>)
    fun showSubcategory(subcategory: Category2)
    fun showErrorSnackbar(title: String?, message: String?, action: () -> Unit)
    fun dismissErrorSnackbar()
    fun showCategory(category: Category2)
}
