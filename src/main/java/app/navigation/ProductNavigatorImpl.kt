/*
 * Serves quickview actions by opening screens on a given fragment manager: the cart, the option
 * picker for an existing option model, a product page from a caller's builder and an image zoom
 * dialog. The cart and product page come from the injected factories; the other two are built
 * here. No state changes between calls.
 */
package app.navigation

import android.content.res.Resources
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.ProductImageCard
import app.cart.model.ProductOptionDataModel
import app.feedback.alert.ImageZoomDialogFragment
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.registry.quickview.QuickviewListener
import com.eldaza.optionselect.OptionSelectFragment
import addtocart.AddToCartTrackingData

/**
 * Consolidated Navigator for various Product features
 */

class ProductNavigatorImpl(private val resources: Resources, cartFragmentInstanceProvider: CartFragmentFactory, pdpFragmentFactory: InterstitialFragmentFactory) : QuickviewListener {

    private val cartFragmentInstanceProvider: CartFragmentFactory

    private val pdpFragmentFactory: InterstitialFragmentFactory

    init {
        // Stores the two factory parameters in their fields, which have no initializer.
        this.cartFragmentInstanceProvider = cartFragmentInstanceProvider
        this.pdpFragmentFactory = pdpFragmentFactory
    }

    /**
     * initiates cart view
     */
    override fun onDismiss(eldazaFragmentManager: EldazaFragmentManager) {
        // The cart arrives through the factory callback and is shown as content each time it is
        // delivered.
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment -> eldazaFragmentManager.showContentFragment(fragment) }
    }

    override fun onOptionSelected(eldazaFragmentManager: EldazaFragmentManager, dataModel: ProductOptionDataModel, transactionId: String) {
        // A null selection listener is passed, and the tracking data pairs the transaction id with
        // an empty second value.
        val fragment = OptionSelectFragment.newInstance(
                dataModel,
                null,
                false,
                resources,
                AddToCartTrackingData(transactionId, ""))

        eldazaFragmentManager.pushContent(fragment)
    }

    /**
     * launches the PDP built from the given builder
     */
    override fun onQuantityChanged(eldazaFragmentManager: EldazaFragmentManager, builder: AddToCartArgs.AddToCartArgsBuilder) {
        // The caller configures the builder fully; only fragment creation happens here.
        eldazaFragmentManager.addFragment(pdpFragmentFactory.createBuilder(builder).newInstance())
    }

    /**
     * sku images for compatible product
     */
    override fun showOptions(eldazaFragmentManager: EldazaFragmentManager, images: List<ProductImageCard>, startingPosition: Int, positionChangeListener: (Int) -> Unit, transactionId: String) {
        // Each position the dialog reports is forwarded to positionChangeListener;
        // startingPosition is passed unchanged.
        val imageZoomDialog = ImageZoomDialogFragment.newInstance(
                images,
                startingPosition,
                { position -> positionChangeListener.invoke(position) },
                transactionId)
        // The zoom view is shown through showDialogCallback rather than added to the back stack
        // like the other screens.
        eldazaFragmentManager.showDialogCallback(imageZoomDialog)
    }

}
