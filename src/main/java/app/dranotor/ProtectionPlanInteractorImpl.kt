/*
 * Loads the product through the repository and passes it to the presenter as service provider and
 * warranty models, then reacts to plan selection and link clicks. The SKU selected at load time is
 * kept as a baseline, so a plan choice writes to the repository only when it differs. Each
 * completed write notifies the listener, tracks a view and navigates back. Presenter and router
 * are set after construction and may be null, so calls through them are skipped until then.
 */
package app.dranotor

import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.ServiceProvider
import app.auth.CustomerStore
import app.warranty.model.PlanOption
import app.warranty.model.ServiceProviderModel
import app.warranty.model.WarrantyModel
import dagger.Lazy

class ProtectionPlanInteractorImpl(
    private val repository: ProtectionPlanRepository,
    private val tracker: ProtectionPlanTracker,
    private val customerProvider: CustomerStore,
    private val orderProductIdLazy: Lazy<Long>,
    private val optionIdsLazy: Lazy<List<Int>>,
    private val onProtectionPlanUpdatedListener: () -> Unit
) : ProtectionPlanInteractor {

    /**
     * Repository callback target: stores the product and snapshots its selected SKU as the
     * baseline for onPlanSelected. With no presenter the product is still stored but nothing is
     * shown.
     */
    fun updateProduct(product: WFProduct) {
        this.product = product
        initialProtectionPlanSku = product.selectedWarrantySku

        presenter?.let {
            val serviceProviderDataModel = ServiceProviderModel(product)
            val protectionPlanContainerDataModel = WarrantyModel(product)
            it.showProtectionPlans(
                serviceProviderDataModel,
                protectionPlanContainerDataModel,
                customerProvider.customer.hasB2bExperience
            )

            it.topmostViewLoaded()
        }
    }

    /**
     * Returns the provider of the first warranty entry whose SKU equals the selected one. It
     * returns null when there is no product, no collection or no match.
     */
    fun getSelectedServiceProvider(): ServiceProvider? =
        product?.warrantyCollection?.find { it.sku == product?.selectedWarrantySku }?.serviceProvider

    private var router: ProtectionPlanRouter? = null
    private var presenter: ProtectionPlanPresenter? = null

    private var product: WFProduct? = null
    private var initialProtectionPlanSku: String? = null

    override fun setPresenter(presenter: ProtectionPlanPresenter) {
        this.presenter = presenter
    }

    /**
     * Shared completion of both persistence paths in onPlanSelected; the repository response is
     * not inspected.
     */
    fun onProtectionPlanUpdated() {
        onProtectionPlanUpdatedListener()
        tracker.trackViewed()
        router?.goBack()
    }

    override fun setRouter(router: ProtectionPlanRouter?) {
        this.router = router
    }

    /**
     * Runs after the property initializers above, so the fields already hold null when the
     * repository receives this reference.
     */
    init {
        repository.bindView(this)
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun loadProduct() {
        tracker.trackImpression()
        presenter?.showLoadingIndicator()

        val orderProductId = orderProductIdLazy.get()
        val optionIds = optionIdsLazy.get()

        // A null product is ignored here, so this path shows nothing after the loading state.
        repository.fetchProduct(orderProductId, optionIds) { product ->
            product?.let { updateProduct(it) }
        }
    }

    override fun onUrlClicked(url: String) {
        product?.sku?.let { sku ->
            tracker.trackServiceProvider(sku, getSelectedServiceProvider()?.name)
        }
        router?.openUrl(url)
    }

    override fun onPlanSelected(dataModel: PlanOption) {
        presenter?.showLoadingIndicator()

        // Changes the selection on the loaded product in place and re-renders both models from it.
        product?.let { p ->
            p.selectedWarrantySku = dataModel.sku
            val sku = p.sku
            tracker.trackWarrantySelected(
                sku,
                dataModel.sku,
                dataModel.serviceProviderName,
                dataModel.price
            )
            presenter?.showProtectionPlans(
                ServiceProviderModel(p),
                WarrantyModel(p),
                customerProvider.customer.hasB2bExperience
            )
        }

        // Only persist when the selection differs from the plan that was selected on load
        val selectedPlanChanged = initialProtectionPlanSku != product?.selectedWarrantySku
        // Example: loaded with SKU A, picking A goes straight back and picking B persists B. If no
        // product was ever loaded, both sides are null and the flow just goes back.
        if (selectedPlanChanged) {
            val serviceProviderId = getSelectedServiceProvider()?.id
            presenter?.showLoadingIndicator()

            // With a provider id, the selected SKU is written as the warranty order id together
            // with the order product id. Without one, the warranty is only refetched by order
            // product id.
            if (serviceProviderId != null) {
                product?.selectedWarrantySku?.let { selectedWarrantySku ->
                    repository.updateWarranty(
                        selectedWarrantySku,
                        orderProductIdLazy.get().toString(),
                        serviceProviderId
                    ) {
                        onProtectionPlanUpdated()
                    }
                }
            } else {
                val orderId = orderProductIdLazy.get().toString()
                repository.fetchWarranty(orderId) {
                    onProtectionPlanUpdated()
                }
            }
        } else {
            router?.goBack()
        }
    }

    override fun dismissFlow() {
        router?.setContinueEnabled(false)
    }

    override fun clearData() {
        repository.clear()
    }

    override fun onPause() {
        tracker.trackViewed()
    }
}
