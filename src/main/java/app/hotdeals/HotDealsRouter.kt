/*
 * Turns hot deals navigation requests into fragment, dialog and drawer changes. Product detail,
 * option, login, review and image screens go through the injected HotDealsShim with the fragment's
 * eldazaFragmentManager. Filter, sort, add-to-list and notify-me screens go straight to that
 * manager. Zip code and add-to-cart drawer requests go to addToCartRouterDelegate, either through
 * explicit overrides or the class's ZipCodeDialogView delegation. The only state the router keeps
 * is the last zip code confirmation dialog, held so that it can be dismissed later.
 */
package app.hotdeals

import android.content.res.Resources
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.browse.sort.SortFragment
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.hotdeals.HotDealsFragment
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.notifyme.NotifyMeFragment
import app.tracking.TransactionToken
import scribe.page.TrackablePage
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import app.wellarex.inventory.WellarexProductModel
import app.wellarex.inventory.ProductImages
import app.browse.presenter.model.BaseProductDataModel
import app.dialog.dismiss.legacy.ZipCodeDialog
import app.modal.zipcode.presenter.ZipCodeModalPresenter
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeRepository
import app.login.email.EmailChangeListener
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.productoptions.ProductOptionSelectionListener
import belbetia.LargeAppliancesProduct
import app.modules.shims.HotDealsShimImpl

class HotDealsRouter(
        private val fragment: HotDealsFragment,
        private val trackingInfo: TransactionToken,
        private val hotDealsShim: HotDealsShim,
        private val addToCartRouterDelegate: ZipCodeDialogView,
        private val scribeTracker: TrackablePage
) : HotDealsRouterContract, ZipCodeDialogView by addToCartRouterDelegate {

    /**
     * Assigned only in showZipCodeConfirmation and never cleared, so it is null until the first
     * dialog is created and afterwards points at the most recent one, even once dismissed.
     */
    private var zipCodeConfirmationDialog : ZipCodeDialog? = null

    /**
     * Each shim route casts hotDealsShim to HotDealsShimImpl, so the injected shim must be that
     * class or the call throws ClassCastException.
     */
    override fun addToCartWithOptions(sku: String, options: List<WFProductOption>) {
        (hotDealsShim as HotDealsShimImpl).showProductDetailWithOptions(sku, options, fragment.eldazaFragmentManager)
    }

    /**
     * Forwards to the shim's showProductReviews together with the router's scribeTracker.
     */
    override fun showAddToCart(hotDealsDataModel: WellarexProductModel,
                               addToCartDataModel: AddToCartDataModel,
                               transactionId: String,
                               resources: Resources) {
        (hotDealsShim as HotDealsShimImpl).showProductReviews(hotDealsDataModel, addToCartDataModel, transactionId, fragment.getEldazaFragmentManager(), scribeTracker)
    }

    /**
     * Passes the image view to the shim's showProductDetailWithTransition along with the product
     * data model.
     */
    override fun loadProductImage(dataModel: BaseProductDataModel, imageView: WFSimpleDraweeView) {
        (hotDealsShim as HotDealsShimImpl).showProductDetailWithTransition(dataModel, imageView, fragment.eldazaFragmentManager)
    }

    /**
     * Does nothing while no dialog has been created, because of the safe call.
     */
    override fun dismissZipCodeConfirmation() {
        zipCodeConfirmationDialog?.dismiss()
    }

    /**
     * Forwards unchanged to addToCartRouterDelegate, as do the other zip code and drawer overrides
     * below.
     */
    override fun openDeeplink(productDataModel: PdpProductModel, isBelbeTia: Boolean) {
        addToCartRouterDelegate.openDeeplink(productDataModel, isBelbeTia)
    }

    override fun showZipCodeConfirmationDialog(addToCartDataModel: AddToCartDataModel, zipCodeRepository: ZipCodeRepository) {
        addToCartRouterDelegate.showZipCodeConfirmationDialog(addToCartDataModel, zipCodeRepository)
    }

    /**
     * Uses a safe call, so nothing opens when the fragment has no eldazaFragmentManager; the same
     * holds for the add-to-list, sort and notify-me routes.
     */
    override fun showFilter(filterFragment: FilterParentFragment) {
        fragment.eldazaFragmentManager?.setHost(filterFragment)
    }

    override fun performAfterLogin(product: WFProduct, afterLoginListener: EmailChangeListener) {
        (hotDealsShim as HotDealsShimImpl).showFavoritesLogin(product, afterLoginListener, fragment.eldazaFragmentManager)
    }

    /**
     * Creates and shows a dialog only while the fragment has a context; without one, the stored
     * dialog reference is left unchanged. Storing the new dialog is what lets
     * dismissZipCodeConfirmation close it.
     */
    override fun showZipCodeConfirmation(zipCodeConfirmationViewModel: ZipCodeModalPresenter) {
        fragment.context?.let {
            zipCodeConfirmationDialog = ZipCodeDialog.create(
                    it,
                    zipCodeConfirmationViewModel
            ).also { dialog ->
                dialog.show()
            }
        }
    }

    /**
     * Forwards the data model, transaction id, add-to-cart model and listener to the shim's
     * showOptionSelect.
     */
    override fun showCartConfirmation(dataModel: ProductOptionDataModel,
                                      resources: Resources,
                                      transactionId: String,
                                      addToCartDataModel: AddToCartDataModel,
                                      listener: ProductOptionSelectionListener) {
        (hotDealsShim as HotDealsShimImpl).showOptionSelect(dataModel, transactionId, addToCartDataModel, listener,
                                      fragment.eldazaFragmentManager)
    }

    /**
     * Shows the add-to-list bottom sheet as a dialog, built from the product and trackingInfo's
     * transaction id.
     */
    override fun onProduct(product: WFProduct) {
        fragment.eldazaFragmentManager?.showDialogCallback(
                AddToListBottomSheetFragment.create(product, trackingInfo.transactionId))
    }

    override fun showSortOptions(sortOptions : List<SortOption>, listener : SortSelectionListener) {
        fragment.eldazaFragmentManager?.pushContent(SortFragment.newInstance(sortOptions, listener))
    }

    /**
     * Reorders the arguments to match the shim's signature, which takes the fragment manager first
     * and the transaction id before the images model.
     */
    override fun showProductImages(productImagesDataModel: ProductImages) {
        (hotDealsShim as HotDealsShimImpl).showProductImages(fragment.getEldazaFragmentManager(),
                trackingInfo.transactionId, productImagesDataModel)
    }

    /**
     * Builds the notify-me dialog from the product's sku and selected options string, with the
     * third argument fixed to false.
     */
    override fun showNotifyMe(productDataModel: PdpProductModel) {
        fragment.eldazaFragmentManager?.showDialogCallback(
                NotifyMeFragment.newInstance(
                        productDataModel.product.sku,
                        productDataModel.product.selectedOptionsString,
                        false
                ))
    }

    override fun openProductDetail(sku: String) {
        (hotDealsShim as HotDealsShimImpl).showProductDetail(sku, fragment.eldazaFragmentManager)
    }

    override fun openAddToCartDrawer(addToCartDataModel: AddToCartDataModel, isBelbeTia: Boolean) {
        addToCartRouterDelegate.openAddToCartDrawer(addToCartDataModel, isBelbeTia)
    }

    override fun dismissDrawer() {
        addToCartRouterDelegate.dismissDrawer()
    }

    override fun showZipCodeDrawer(addToCartDataModel: AddToCartDataModel,
                                         product: LargeAppliancesProduct) {
        addToCartRouterDelegate.showZipCodeDrawer(addToCartDataModel, product)
    }

    override fun showZipCodeDialog(addToCartDataModel: AddToCartDataModel) {
        addToCartRouterDelegate.showZipCodeDialog(addToCartDataModel)
    }

    override fun showPdpZipCodeDrawer(addToCartDataModel: AddToCartDataModel) {
        addToCartRouterDelegate.showPdpZipCodeDrawer(addToCartDataModel)
    }
}
