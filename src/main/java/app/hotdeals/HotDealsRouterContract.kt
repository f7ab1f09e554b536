/*
 * Declares the navigation a hot deals router offers on top of ProductCallback, ZipCodeDialogView
 * and ViperRouter. Each route takes the data its target needs, such as skus, option lists, product
 * and add-to-cart models, a transaction id, an image view, or listeners for sorting, option
 * selection and login.
 */
package app.hotdeals

import android.content.res.Resources
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import app.cart.model.AddToCartDataModel
import app.login.email.EmailChangeListener
import app.wellarex.inventory.WellarexProductModel
import app.wellarex.inventory.ProductImages
import app.browse.presenter.model.BaseProductDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import app.modal.zipcode.presenter.ZipCodeModalPresenter
import app.productoptions.ProductOptionSelectionListener
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.mvp.ViperRouter
import app.swatches.callbacks.ProductCallback
import addtocart.ZipCodeDialogView

interface HotDealsRouterContract : ProductCallback, ZipCodeDialogView, ViperRouter {

    fun addToCartWithOptions(sku: String, options: List<WFProductOption>)

    fun showAddToCart(hotDealsDataModel: WellarexProductModel,
                      addToCartDataModel: AddToCartDataModel,
                      transactionId: String,
                      resources: Resources)

    fun loadProductImage(dataModel: BaseProductDataModel, imageView: WFSimpleDraweeView)

    /**
     * HotDealsRouter implements it itself because it holds the dialog that showZipCodeConfirmation
     * opens.
     */
    fun dismissZipCodeConfirmation()

    /**
     * Takes a filter fragment that is already built; HotDealsRouter makes it the fragment
     * manager's host.
     */
    fun showFilter(filterFragment: FilterParentFragment)

    /**
     * HotDealsRouter hands the listener on to the shim's showFavoritesLogin together with the
     * product.
     */
    fun performAfterLogin(product: WFProduct, afterLoginListener : EmailChangeListener)

    fun showZipCodeConfirmation(zipCodeConfirmationViewModel: ZipCodeModalPresenter)

    fun showCartConfirmation(dataModel: ProductOptionDataModel,
                             resources: Resources,
                             transactionId: String,
                             addToCartDataModel: AddToCartDataModel,
                             listener: ProductOptionSelectionListener)

    /**
     * The options and their listener travel together; HotDealsRouter pushes a SortFragment built
     * from both.
     */
    fun showSortOptions(sortOptions: List<SortOption>, listener: SortSelectionListener)

    fun showProductImages(productImagesDataModel: ProductImages)

    fun showNotifyMe(productDataModel: PdpProductModel)

    fun openProductDetail(sku: String)
}
