/*
 * Runs the product page's add-to-cart section: it loads price and cart data, reports results and
 * clicks to the tracker, and passes user actions on to the presenter or router. Every collaborator
 * is looked up through ComponentHolder.component at the moment of use, so once initComponent
 * rebuilds the component, later calls reach the new one. The bundle field is filled only inside
 * requestAddToCart's price callback. Until then, loadProductData, addToCart and validateSelection
 * do nothing. loadProductData also registers this object as the cart controller's listener.
 */
package app.pdp.cart

import addtocart.AddToCartTrackingData
import addtocart.ZipCodeView
import app.cart.model.AddToCartDataModel
import app.login.email.EmailChangeListener
import app.notifications.phone.editnumber.getProductPageType
import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.pa.addtocart.data.PDPAddToCartBundle as AddToCartBundle
import d.a.z.pa.addtocart.data.AddToCartFeatureToggles
import d.a.z.addtocart.di.ComponentHolder
import d.a.z.addtocart.di.DaggerPDPAddToCartSectionComponent
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel as AddToCartUiModel
import d.a.z.favorites.MissingProductDataException
import app.pdp.model.PdpStatus
import pdp.price.PriceCalculator
import pdp.price.PriceCalculatorInput
import app.common.optional.mapOrDefault
import app.section.SectionContract

open class AddToCartInteractor(private val priceCalculator: PriceCalculator) : PDPAddToCartSection.Interactor, ZipCodeView.ZipCodeViewListener {

    /**
     * Stays null until requestAddToCart's price callback copies the current component's bundle
     * into it. Each product action checks that it is a ProductSectionItem and otherwise returns
     * without doing anything.
     */
    private var bundle: SectionContract.SectionItem? = null

    /**
     * Passes the model to the cart controller's validateZipCode, tagged with the current
     * transaction id and the fixed label PDP_PRIMARY_ATC.
     */
    private fun trackAddToCart(addToCartDataModel: AddToCartDataModel) {
        val component = ComponentHolder.component
        component.getCartController().validateZipCode(addToCartDataModel,
          AddToCartTrackingData(component.getTrackingInfo().transactionId, "PDP_PRIMARY_ATC"))
    }

    /**
     * This is resolved on each access rather than cached, so it always follows the component most
     * recently stored in ComponentHolder.
     */
    val presenter: PDPAddToCartSection.Presenter
            get() = ComponentHolder.component.getPresenter()

    val router: PDPAddToCartSection.Router
            get() = ComponentHolder.component.getRouter()

    override fun displayError(message: String) {
        presenter.showAddToCartError(message)
    }

    override fun showErrorMessage(message: String) {
        router.showErrorMessage(message)
    }

    override fun showProgress() {
        router.showProgress()
    }

    /**
     * Forwards to presenter.onViewReady; this method hides nothing by itself.
     */
    override fun hideLoading() {
        presenter.onViewReady()
    }

    override fun onSuccess() {
        presenter.onItemSelected()
    }

    override fun onAddToCartSuccess() {
        router.onAddToCartSuccess()
        // Pricing is refreshed only after the router has been told of the success.
        ComponentHolder.component.getRepository().refreshPricing()
    }

    override fun requestAddToCart(onSuccess: (AddToCartUiModel) -> Unit, onError: (Throwable) -> Unit) {
        // Both outcomes are delivered from inside the fetchPrice callback, so if that callback
        // never runs, neither onSuccess nor onError is called. The Boolean it receives becomes the
        // free-delivery toggle.
        ComponentHolder.component.getRepository().fetchPrice { freeDeliveryEnabled ->
            bundle = (ComponentHolder.component as DaggerPDPAddToCartSectionComponent).bundle
            if (bundle is SectionContract.SectionItem.ProductSectionItem) {
                val productSectionItem = bundle as? SectionContract.SectionItem.ProductSectionItem
                if (productSectionItem != null) {
                    val component = ComponentHolder.component as DaggerPDPAddToCartSectionComponent
                    // The data model, sku, state and toggles are wrapped into one bundle, then
                    // converted by the component's pdpBasicInfoDataModelTransformer before they
                    // reach the caller.
                    onSuccess.invoke(
                        component.pdpBasicInfoDataModelTransformer.map(
                            AddToCartBundle(productSectionItem.dataModel, productSectionItem.sku, productSectionItem.state, AddToCartFeatureToggles(freeDeliveryEnabled))
                        )
                    )
                }
            } else {
                // Any bundle that is not a ProductSectionItem ends here.
                onError.invoke(MissingProductDataException)
            }
        }
    }

    override fun loadProductData() {
        val selectionState = bundle
        if (selectionState is SectionContract.SectionItem.ProductSectionItem) {
            val product = selectionState.dataModel
            // Shipping selections plus the selections of every option.
            val initialSelections =
                bundle?.state?.shippingInfo?.selections?.toMutableList() ?: mutableListOf()
            // Option selections are appended after the shipping ones, in option order, and options
            // with no selection are skipped. For example, shipping [s1] plus options holding [a,
            // b] and nothing gives [s1, a, b].
            bundle?.state?.options?.forEach {
                it.selectedOptions?.selections?.let { selections -> initialSelections.addAll(selections) }
            }

            // The price result is used only for tracking: the sale price without currency, with an
            // empty string as mapOrDefault's default. This calculation and the data load below
            // start independently, and no order between their callbacks is enforced.
            priceCalculator.calculate(
                PriceCalculatorInput(product, initialSelections)
            ) { response ->
                val metadata = product.metadata
                (ComponentHolder.component as DaggerPDPAddToCartSectionComponent).tracker.trackAddToCartResult(
                    metadata.marketingId.toString(),
                    metadata.source,
                    response.pricing.mapOrDefault("") { it.salesPriceWithoutCurrency },
                    product.unityModel is PdpStatus.PdpAvailable,
                    product.getProductPageType()
                )
            }
            val component = ComponentHolder.component
            component.getCartController().apply {
                // The listener is set before attachView, so anything the controller reports while
                // attaching already reaches this interactor.
                setListener(this@AddToCartInteractor)
                attachView(component.getSessionState())
            }
            // validateZipCode runs once when the cart data arrives, and again on every email
            // change reported after login.
            component.getDataSource().loadAddToCartData(product) { addToCartDataModel ->
                addToCartDataModel.setAfterLoginListener(object : EmailChangeListener {
                    override fun onEmailChanged(userEmail: String) {
                        trackAddToCart(addToCartDataModel)
                    }
                })
                trackAddToCart(addToCartDataModel)
            }
        }
    }

    override fun showAddToCartSnackbar() {
        router.showAddToCartSnackbar()
    }

    override fun addToCart() {
        val state = bundle
        if (state is SectionContract.SectionItem.ProductSectionItem) {
            val product = state.dataModel
            val options = product.getOptionsForState(state.state)
            // When getOptionsForState returns any category, only the first goes to the presenter,
            // with no click tracking and no cart opening. For example, [Size, Color] sends Size.
            if (options.isNotEmpty()) {
                presenter.onOptionsChanged(options.first())
            } else {
                val metadata = product.metadata
                (ComponentHolder.component as DaggerPDPAddToCartSectionComponent).tracker.trackAddToCartClick(
                    product.getProductPageType(),
                    metadata.marketingId.toString(),
                    metadata.source
                )
                router.openCart()
            }
        }
    }

    override fun validateSelection() {
        val sectionItem = bundle
        if (sectionItem is SectionContract.SectionItem.ProductSectionItem) {
            val product = sectionItem.dataModel
            // The onDismiss lambda reads router when it is invoked, not now, so it uses whichever
            // component is current at that time.
            router.openCartWithOptions(
                product.metadata.url,
                product.productName,
                onDismiss = {
                    router.onDismiss()
                },
                callback = ValidationCallback(this)
            )
        }
    }

    override fun onDismissed() {
        presenter.onResume()
    }
}
