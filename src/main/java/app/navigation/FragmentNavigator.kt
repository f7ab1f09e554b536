/*
 * Each method builds one screen's fragment, or a deeplink, from its arguments and hands it to an
 * EldazaFragmentManager. That manager is either passed in or read from a given EldazaBaseFragment,
 * and when the one read from the fragment is null the call shows nothing. Home, root and product
 * navigation push no fragment themselves but open a deeplink through showTitle, the first two
 * after popping the back stack. Option selection reaches the caller as a Kotlin lambda through
 * OptionSelectCallback.
 */
package app.navigation

import app.resources.SwatchPresenterContract
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import app.addressbook.rx.AddressActionListener
import addtocart.AddToCartTrackingData
import app.basket.dalvoto.state.DalvoToInitialState
import app.cart.basket.BasketMarker
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductOptionDataModel
import checkout.address.mode.AddressMode
import app.dalvoto.DalvoToFragment
import app.databinding18.BundledMeterView
import app.databinding18.SurpriseBackgroundController
import app.deeplink.DeeplinkUrls
import app.displayurl.args.DisplayUrlArgs
import app.cyletra.purchase.CyletraPurchaseFlow
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.productoptions.ProductOptionSelectionListener
import app.registry2.RegistryItemActions
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFBasketShipmentProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFReceiptDisplay
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.orderconfirmation.OrderConfirmationFragment
import com.eldaza.warranties.faq.WarrantyFaqFragment
import com.eldaza.eldaza.address.list.AddressesFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

/**
 * Opens cart and checkout screens through a EldazaFragmentManager. Titles and fragment text come
 * from the injected resources. Deeplinks come from nativeDeeplinkGenerator.
 */
class FragmentNavigator(
    private val resources: Resources,
    private val context: Context?,
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val registryChangeListener: RegistryItemActions,
    private val storeFeatureProvider: StoreConfig,
    private val stringUtil: HtmlTextFormatter
) : BasketMarker, SwatchPresenterContract {

    private var prevBundledMeterCount: Int = 0
    private var bundledMeterViewHelper: BundledMeterView? = null
    private var surpriseAndDelightViewHelper: SurpriseBackgroundController? = null

    /**
     * The bridge is set on the fragment after it is created but before addFragment, so the
     * fragment already has it when it is handed to the manager.
     */
    fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, url: String, jsBridge: CyletraPurchaseFlow) {
        val displayUrlFragment = DisplayUrlFragment.createWithInitialState(initialState = DisplayUrlArgs(url))
        displayUrlFragment.jsBridge = jsBridge
        eldazaFragmentManager.addFragment(displayUrlFragment)
    }

    /**
     * Opens the email screen on the checkout login path and passes the constructor's nullable
     * context as it is.
     */
    override fun showEnterEmail(eldazaFragmentManager: EldazaFragmentManager, listener: EmailChangeListener) {
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context,
                listener,
                LoginPathType.CHECKOUT
            )
        )
    }

    /**
     * With a null manager the safe call skips its argument, so no fragment is built or shown.
     * Otherwise the product's sku, provider text and warranty SKUs feed the warranty fragment,
     * tagged with a fixed source string.
     */
    fun showWarrantyFaq(
        transactionId: String,
        addToCartDataModel: AddToCartDataModel,
        eldazaFragmentManager: EldazaFragmentManager?
    ) {
        eldazaFragmentManager?.addFragment(
            WarrantyFaqFragment.newInstance(
                transactionId,
                addToCartDataModel.product.sku,
                "cart_to_warranty_drawer",
                addToCartDataModel.product.serviceProviderText,
                addToCartDataModel.product.warrantyServiceSKUs,
                resources
            )
        )
    }


    /**
     * The address list receives the mode, the selected address id and an optional listener for
     * address actions, then is added through the given manager.
     */
    fun showAddresses(
        eldazaFragmentManager: EldazaFragmentManager,
        mode: AddressMode,
        selectedAddressId: Long,
        listener: AddressActionListener?
    ) {
        val fragment = AddressesFragment.newInstance(mode, resources, selectedAddressId, listener)
        eldazaFragmentManager.addFragment(fragment)
    }

    /**
     * The caller's lambda is wrapped in OptionSelectCallback, so it receives only the category id
     * and the chosen option. The fragment is added through the manager held by the given fragment,
     * and if that manager is null the picker is not shown.
     */
    fun showOptionSelect(
        fragment: EldazaBaseFragment,
        dataModel: ProductOptionDataModel,
        transactionId: String,
        onOptionSelectedListener: (optionCategoryId: String, wfProductOption: WFProductOption) -> Unit
    ) {
        val optionsFragment = OptionSelectFragment.newInstance(
            dataModel,
            OptionSelectCallback(onOptionSelectedListener),
            false,
            resources,
            AddToCartTrackingData(transactionId, "")
        )
        fragment.eldazaFragmentManager?.addFragment(optionsFragment)
    }

    /**
     * Pops the back stack first and then opens the daily sales deeplink through showTitle; a null
     * manager skips both steps.
     */
    fun navigateToHome(fragment: EldazaBaseFragment) {
        fragment.eldazaFragmentManager?.apply {
            popBackStack()
            showTitle(nativeDeeplinkGenerator.dailySalesDeeplink)
        }
    }

    fun navigateToProduct(fragment: EldazaBaseFragment, eventId: Long, sku: String) {
        // An eventId of 0 selects the plain product deeplink, so sku ABC gives
        // buildDeeplink("product/ABC"). Any other id, say 42, gives buildWelviNixUrl("ABC", 42).
        if (eventId == 0L) {
            fragment.eldazaFragmentManager?.apply {
                showTitle(nativeDeeplinkGenerator.buildDeeplink("product/$sku"))
            }
        } else {
            fragment.eldazaFragmentManager?.apply {
                showTitle(nativeDeeplinkGenerator.buildWelviNixUrl(sku, eventId))
            }
        }
    }

    /**
     * Follows the same pop-then-open order as navigateToHome, but opens the root deeplink instead.
     */
    fun navigateToRoot(fragment: EldazaBaseFragment) {
        fragment.eldazaFragmentManager?.apply {
            popBackStack()
            showTitle(nativeDeeplinkGenerator.jalreMexDeepklink)
        }
    }

    override fun showShipmentDetails(
        eldazaFragmentManager: EldazaFragmentManager,
        wfBasketShipmentProduct: WFBasketShipmentProduct,
        transactionId: String,
        tag: String
    ) {
        // The shipment product goes into the fragment arguments under "initial_state", which
        // Android keeps when it recreates the fragment. The parent transaction id is set as a
        // plain property.
        val args = DalvoToInitialState(wfBasketShipmentProduct)
        val fragment = DalvoToFragment()
        fragment.parentTransactionId = transactionId
        val bundle = Bundle()
        bundle.putParcelable("initial_state", args)
        fragment.arguments = bundle
        // Shown through showConfirmDialog under the caller's tag rather than pushed as content.
        eldazaFragmentManager.showConfirmDialog(fragment, tag)
    }

    fun showOrderConfirmation(fragment: EldazaBaseFragment, receiptDisplay: WFReceiptDisplay) {
        // Pops the back stack, then pushes a confirmation fragment that carries the receipt and
        // the confirmed-order title from resources. Nothing happens if the fragment has no
        // manager.
        fragment.eldazaFragmentManager?.let {
            it.popBackStack()
            val orderConfirmationFragment: OrderConfirmationFragment = OrderConfirmationFragment()
            orderConfirmationFragment.receiptDisplay = receiptDisplay
            orderConfirmationFragment.setTitle(resources.getString(R.string.orderconfirmation_order_confirmed))
            it.pushContent(orderConfirmationFragment)
        }
    }

    fun showDisplayUrlWithTitle(
        eldazaFragmentManager: EldazaFragmentManager,
        url: String,
        title: String
    ) {
        // Unlike showDisplayUrl, this pushes content with an explicit title and sets no jsBridge.
        eldazaFragmentManager.pushContent(DisplayUrlFragment.createForUrl(url, title))
    }

    /**
     * Adapts ProductOptionSelectionListener to a lambda: the sku is dropped and only the category
     * id and the selected option are passed on.
     */
    class OptionSelectCallback(private val onOptionSelectedListener: (optionCategoryId: String, wfProductOption: WFProductOption) -> Unit) :
        ProductOptionSelectionListener {
        override fun onProductOptionSelected(
            sku: String,
            optionCategoryId: String,
            selectedProductOption: WFProductOption
        ) {
            onOptionSelectedListener.invoke(optionCategoryId, selectedProductOption)
        }
    }
}
