/*
 * Turns presenter callbacks from the product overview screen into navigation. Loading errors,
 * chemical warnings, PDF links and the notify-me dialog go through the fragment's
 * eldazaFragmentManager. Where WarningNavigator methods are needed, the shim is cast to that type.
 * Every zip-code, deeplink, drawer and dialog-dismiss call is passed unchanged to the
 * ZipCodeDialogView delegate, which is how the router itself satisfies ZipCodeDialogView. The shim
 * given to the constructor must implement WarningNavigator, or onLoadingError, onLinkClicked,
 * onChemicalWarningClicked and onProductDataLoaded throw ClassCastException.
 */
package app.productdetail

import belbetia.LargeAppliancesProduct
import addtocart.ZipCodeDialogView
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.displaypdf.DisplayPdfFragment
import app.navigation.WarningNavigator
import app.productoverview.documents.ChemicalWarningModel
import addtocart.ZipCodeRepository
import com.eldaza.notifyme.NotifyMeFragment
import com.eldaza.productoverview.ProductOverviewFragment

class ProductOverviewRouter(private val fragment: ProductOverviewFragment,
                            private val shim: FragmentShim,
                            private val addToCartRouterDelegate: ZipCodeDialogView) : PresenterCallbacks, ZipCodeDialogView {

    /**
     * When loading fails, the universal link page is shown in place of the product, through the
     * same fragment manager the other screens use.
     */
    override fun onLoadingError() {
        (shim as WarningNavigator).showUniversalLinkPage(fragment.eldazaFragmentManager)
    }

    override fun onLinkClicked(title: String, url: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // The shim must still be a WarningNavigator, otherwise the cast fails
        shim as WarningNavigator
        // The PDF screen takes the url first and the title second, the reverse of this callback's
        // parameter order.
        eldazaFragmentManager.showFragment(DisplayPdfFragment.newInstance(url, title))
    }

    override fun onChemicalWarningClicked(dataModel: ChemicalWarningModel) {
        (shim as WarningNavigator).showProp65Warning(fragment.eldazaFragmentManager, dataModel)
    }

    override fun onProductDataLoaded(productDataModel: PdpProductModel) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // The shim must still be a WarningNavigator, otherwise the cast fails
        shim as WarningNavigator
        val product = productDataModel.product
        // The notify-me dialog is built from the loaded product's eventOrSourceSku and
        // selectedOptionsString, so every call to this callback shows a new dialog.
        val notifyMeFragment: NotifyMeFragment =
            NotifyMeFragment.newInstance(product.eventOrSourceSku, product.selectedOptionsString, false)
        eldazaFragmentManager.showDialogCallback(notifyMeFragment)
    }

    override fun showZipCodeConfirmationDialog(addToCartDataModel: AddToCartDataModel?,
                                               zipCodeRepository: ZipCodeRepository?) {
        // This and all the methods below pass their nullable arguments through as they are, so
        // handling null is left entirely to the delegate.
        addToCartRouterDelegate.showZipCodeConfirmationDialog(addToCartDataModel, zipCodeRepository)

    }

    override fun showZipCodeDialog(addToCartDataModel: AddToCartDataModel?) {
        addToCartRouterDelegate.showZipCodeDialog(addToCartDataModel)
    }

    override fun showPdpZipCodeDrawer(addToCartDataModel: AddToCartDataModel?) {
        addToCartRouterDelegate.showPdpZipCodeDrawer(addToCartDataModel)
    }

    override fun showChangeZipCodeError() {
        addToCartRouterDelegate.showChangeZipCodeError()
    }

    override fun openDeeplink(productDataModel: PdpProductModel?,
                              refreshAppliances: Boolean) {
        addToCartRouterDelegate.openDeeplink(productDataModel, refreshAppliances)
    }

    override fun showZipCodeDrawer(addToCartDataModel: AddToCartDataModel?,
                                   largeAppliancesProduct: LargeAppliancesProduct?) {
        addToCartRouterDelegate.showZipCodeDrawer(addToCartDataModel, largeAppliancesProduct)
    }

    override fun openAddToCartDrawer(addToCartDataModel: AddToCartDataModel?,
                                     isBuyNowTrigger: Boolean) {
        addToCartRouterDelegate.openAddToCartDrawer(addToCartDataModel, isBuyNowTrigger)
    }

    override fun dismissConfirmationDialog() {
        addToCartRouterDelegate.dismissConfirmationDialog()
    }

    override fun dismissDrawer() {
        addToCartRouterDelegate.dismissDrawer()
    }
}
