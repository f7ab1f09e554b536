/*
 * Implements cart-side navigation hooks: opening the cart, the checkout email step, a related
 * product's option picker and the product page. It also passes basket shipment views to the basket
 * repository. Most methods build one fragment and hand it to the caller's manager along with the
 * previous tracker. showOptionSelect is the exception: it sets the shared PdpHelper product,
 * routes the picker's result back to the caller's listener, and then picks a host by inspecting
 * the activity's fragments.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import addtocart.AddToCartTrackingData
import app.cart.basket.BasketRepository
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.ProductOptionDataModel
import app.drawer.AddFragmentAction
import app.drawer.DrawerComponentFragment
import app.cart.dialog.EldazaFragmentManager as ContentHost
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.pdp.camera.PdpHelper
import d.a.warranty.api.WarrantyTypes as OptionSelectShim
import app.productoptions.ProductOptionSelectionListener
import app.ugc.fundedreview.FundedReviewHelpers
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.optionselect.OptionSelectFragment
import device.identity.DeviceIdentity
import scribe.page.TrackablePage

class ShoppingNavigator(
        private val basketHelper: BasketRepository,
        private val context: Context,
        private val cartFragmentInstanceProvider: CartFragmentFactory,
        private val pdpFragmentFactory: InterstitialFragmentFactory,
        private val deviceInfoUtil: DeviceIdentity
) :
        OptionSelectShim {
    override fun showCart(
        eldazaFragmentManager: EldazaFragmentManager,
        resources: Resources,
        previousTracker: TrackablePage
    ) {
        // The cart fragment arrives through the factory's callback and is opened there with the
        // caller's tracker.
        cartFragmentInstanceProvider.createCartFragment(
                resources
        ) { cartFragment ->
            eldazaFragmentManager.openContent(
                    cartFragment,
                    previousTracker
            )
        }
    }

    override fun showEnterEmail(
        eldazaFragmentManager: EldazaFragmentManager,
        afterLoginListener: EmailChangeListener,
        previousTracker: TrackablePage
    ) {
        // Uses the CHECKOUT login path and goes through updateContent rather than pushContent.
        eldazaFragmentManager.updateContent(
                EnterEmailFragment.createFragment(
                        context,
                        afterLoginListener,
                        LoginPathType.CHECKOUT
                ),
                previousTracker
        )
    }

    override fun showOptionSelect(
        relatedProduct: WFProduct,
        relatedProductOptionCategory: WFProductOptionCategory,
        resources: Resources,
        eldazaFragmentManager: EldazaFragmentManager,
        optionSelectResultListener: OptionSelectShim.Item,
        transactionId: String,
        previousTracker: TrackablePage
    ) {
        // PdpHelper.instance is shared state, so this overwrites any product set earlier, and it
        // happens before the picker is built.
        PdpHelper.instance.product = relatedProduct
        // The data model gets the related option category and product, the flag true, an empty
        // inventory map so no inventory is supplied up front, resources, and the device identity.
        val optionSelectFragment = OptionSelectFragment.newInstance(
                ProductOptionDataModel(
                        relatedProductOptionCategory,
                        relatedProduct,
                        true,
                        HashMap<String, List<WFProductInventory>>(),
                        resources,
                        deviceInfoUtil
                ),
                object : ProductOptionSelectionListener {
                    override
                    fun onProductOptionSelected(
                        sku: String,
                        optionCategoryId: String,
                        selectedProductOption: WFProductOption
                    ) {
                        // The pick goes on to the related-items screen's listener.
                        optionSelectResultListener.onProductOptionSelected(
                                sku,
                                optionCategoryId,
                                selectedProductOption
                        )
                    }
                },
                false,
                resources,
                AddToCartTrackingData(transactionId, "")
        )
        // The caller's manager is set on the fragment after creation, so the picker holds that
        // manager whichever host ends up showing it.
        optionSelectFragment.eldazaFragmentManager = eldazaFragmentManager

        // Both lookups stay null unless the manager is a FragmentActivity, and in that case the
        // code always falls through to the showWithDefaults branch.
        var drawerComponentFragment: DrawerComponentFragment? = null
        var fragment: Fragment? = null
        if (eldazaFragmentManager is FragmentActivity) {
            // The drawer is found by tag, and a fragment under that tag that is not a
            // DrawerComponentFragment is ignored.
            val managerFragment: Fragment? = eldazaFragmentManager.supportFragmentManager
                    .findFragmentByTag("DrawerComponentFragment")
            if (managerFragment is DrawerComponentFragment) {
                drawerComponentFragment = managerFragment
            }
            // Whatever fragment currently sits in the main container is kept here, and it is used
            // only when no drawer was found.
            fragment = eldazaFragmentManager.supportFragmentManager
                    .findFragmentById(R.id.fragment_container)
        }
        // Host priority is the drawer first, then a container fragment that is itself a
        // ContentHost, then the default helper. For example, an activity holding both a drawer and
        // a ContentHost container shows the picker in the drawer.
        if (drawerComponentFragment != null) {
            val fragmentManager: FragmentManager = drawerComponentFragment.childFragmentManager
            // The picker goes through the drawer's own child fragment manager, wrapped as an add
            // action, and no tracker is passed.
            drawerComponentFragment.attachToManager(
                    fragmentManager,
                    AddFragmentAction(optionSelectFragment)
            )
        } else if (fragment is ContentHost) {
            (fragment as ContentHost?)?.updateContent(optionSelectFragment, null)
        } else {
            // Reached when the manager is not an activity, or when the activity has neither a
            // drawer nor a ContentHost container. This is the only branch that uses
            // previousTracker.
            FundedReviewHelpers.showWithDefaults(
                    eldazaFragmentManager,
                    optionSelectFragment,
                    previousTracker
            )
        }
    }

    override fun showPdp(
        eldazaFragmentManager: EldazaFragmentManager,
        sku: String,
        eventId: Long,
        previousTracker: TrackablePage
    ) {
        // The add-to-cart args carry only the SKU and the event id.
        val argsBuilder =
                AddToCartArgs.AddToCartArgsBuilder(sku).setEventId(eventId)

        // The factory builds the product page from the args builder, and the page is shown with
        // the caller's tracker.
        val pdpFragment =
                pdpFragmentFactory.createBuilder(argsBuilder).newInstance()
        FundedReviewHelpers.showWithDefaults(
                eldazaFragmentManager,
                pdpFragment,
                previousTracker
        )
    }

    /**
     * Only stores the shipments view in the basket repository, and nothing is shown.
     */
    override fun updateBasketShipments(basketShipmentsView: WFBasketShipmentsView) {
        basketHelper.setBasketView(basketShipmentsView)
    }
}
