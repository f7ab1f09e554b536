/*
 * Lists the calls hot deals makes to open other screens, each taking the data that screen needs
 * plus an EldazaFragmentManager, nullable in all but one.
 */
package app.hotdeals

import android.view.View
import app.browse.presenter.model.BaseProductDataModel
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductOptionDataModel
import app.login.email.EmailChangeListener
import app.productoptions.ProductOptionSelectionListener
import app.wellarex.inventory.ProductImages
import app.wellarex.inventory.WellarexProductModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import scribe.page.TrackablePage

/**
 * The screens hot deals opens, as its implementation (app.navigation.ProductNavigator2, which
 * HotDealsRouter names HotDealsShimImpl) overrides them. HotDealsRouter casts to that
 * implementation.
 */
interface HotDealsShim {
    fun showProductDetail(sku: String, eldazaFragmentManager: EldazaFragmentManager?)
    fun showProductDetailWithOptions(sku: String, options: List<WFProductOption>, eldazaFragmentManager: EldazaFragmentManager?)
    /**
     * Takes the image as a plain View; HotDealsRouter passes its WFSimpleDraweeView here.
     */
    fun showProductDetailWithTransition(dataModel: BaseProductDataModel, imageView: View, eldazaFragmentManager: EldazaFragmentManager?)
    fun showFavoritesLogin(product: WFProduct, afterLoginListener: EmailChangeListener, eldazaFragmentManager: EldazaFragmentManager?)
    /**
     * The only method here that needs a non-null EldazaFragmentManager, and it takes the manager
     * first rather than last.
     */
    fun showProductImages(eldazaFragmentManager: EldazaFragmentManager, transactionId: String, productImagesDataModel: ProductImages)
    fun showOptionSelect(dataModel: ProductOptionDataModel, transactionId: String, addToCartDataModel: AddToCartDataModel, listener: ProductOptionSelectionListener, eldazaFragmentManager: EldazaFragmentManager?)
    /**
     * The only method taking a TrackablePage, which HotDealsRouter supplies from its scribeTracker
     * when handling showAddToCart.
     */
    fun showProductReviews(hotDealsDataModel: WellarexProductModel, addToCartDataModel: AddToCartDataModel, transactionId: String, eldazaFragmentManager: EldazaFragmentManager?, scribeTracker: TrackablePage)
}
