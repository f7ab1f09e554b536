/*
 * Opens product-related screens on a given fragment manager: the cart, a related product's page,
 * the option picker for a related product and the enter-email screen. Cart and product page
 * screens come from the injected factories. The option picker is built here from the related item,
 * resources and device identity. Nothing is kept between calls.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.ProductOptionDataModel
import app.collections.RelatedItemsNavigator
import device.identity.DeviceIdentity
import app.login.email.EmailChangeListener
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.productoptions.ProductOptionSelectionListener
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem
import addtocart.AddToCartTrackingData
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.models.responses.WFProductInventory

/**
 * Consolidated Navigator for various Product features
 */
class ProductActionNavigatorImpl(private val context: Context,
                                 private val resources: Resources,
                                 cartFragmentInstanceProvider: CartFragmentFactory,
                                 pdpFragmentFactory: InterstitialFragmentFactory,
                                 private val deviceInfoUtil: DeviceIdentity) : RelatedItemsNavigator {

    private val cartFragmentInstanceProvider: CartFragmentFactory

    private val pdpFragmentFactory: InterstitialFragmentFactory

    /**
     * Stores the two factory parameters in their fields, which have no initializer.
     */
    init {
        this.cartFragmentInstanceProvider = cartFragmentInstanceProvider
        this.pdpFragmentFactory = pdpFragmentFactory
    }

    /**
     * initiates cart view
     */
    override fun showCart(eldazaFragmentManager: EldazaFragmentManager) {
        // The current screen is popped before the cart factory is asked, so the cart is shown
        // after that screen has been removed.
        eldazaFragmentManager.popBackStack()
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment -> eldazaFragmentManager.showContentFragment(fragment) }
    }

    /**
     * Opens the PDP of the related product
     */
    override fun showRelatedPdp(eldazaFragmentManager: EldazaFragmentManager, dataModel: RelatedProductItem) {
        // The product page gets both the related item's sku and its event id.
        eldazaFragmentManager.addFragment(pdpFragmentFactory.createBuilder(AddToCartArgs.AddToCartArgsBuilder(dataModel.sku).setEventId(dataModel.eventId)).newInstance())
    }

    /**
     * Product option selection  screen
     */
    override fun showRelatedOptions(eldazaFragmentManager: EldazaFragmentManager, relatedProduct: RelatedProductItem,
                                  relatedProductOption: ProductOptionCategoryItem,
                                  listener: ProductOptionSelectionListener, transactionId: String) {
        // The option model starts with an empty inventory map and the true flag. The tracking data
        // carries the transaction id with an empty second value.
        val fragment = OptionSelectFragment.newInstance(
                ProductOptionDataModel(
                        relatedProductOption.category,
                        relatedProduct.product,
                        true,
                        HashMap<String, List<WFProductInventory>>(),
                        resources,
                        deviceInfoUtil),
                listener,
                false,
                resources,
                AddToCartTrackingData(transactionId, "")
        )

        eldazaFragmentManager.pushContent(fragment)
    }

    /**
     * Enter email input page
     */
    override fun showEnterEmail(eldazaFragmentManager: EldazaFragmentManager, listener: EmailChangeListener) {
        // Only context and listener are passed, unlike the account navigator, which also sets a
        // path type and login session.
        eldazaFragmentManager.pushContent(EnterEmailFragment.createFragment(context, listener))
    }
}
