/*
 * Holds the cart product whose warranty is being edited and turns user actions into tracking,
 * repository calls and presenter updates. The repository pushes results back through setProduct,
 * onErrorReceived and the loading methods. A plan selection changes the product's selected
 * warranty and re-renders it. save compares the current warranty against the one present when the
 * product arrived, and only calls the repository if the two differ. The presenter must be set
 * before any product or selection arrives.
 */
package app.warranty.protectionplan

import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.ServiceProvider

import app.auth.CustomerStore
import app.warranty.model.PlanOption
import app.warranty.model.ServiceProviderModel
import app.warranty.model.WarrantyModel

class ProtectionPlanInteractorImpl(
    private val repository: ProtectionPlanRepository,
    private val tracker: ProtectionPlanTracker,
    private val customerProvider: CustomerStore,
    private val orderProductId: Long,
    private val optionIds: List<Int>,
    private val onProtectionPlanUpdatedListener: () -> Unit
) : ProtectionPlanInteractor {

    /**
     * Assigned by the presenter's init block; setProduct, onPlanSelected and the loading methods
     * fail if it is called before that assignment.
     */
    private lateinit var presenter: ProtectionPlanPresenter
    private var router: ProtectionPlanRouter? = null
    private var product: WFProduct? = null
    /**
     * Snapshot of the warranty SKU when the product was loaded, used by save to detect whether the
     * user changed it.
     */
    private var initialProtectionPlanSku: String? = null

    init {
        // Registers this interactor with the repository so that the repository can call back into
        // it.
        repository.bindView(this)
    }

    /**
     * Looks up the warranty whose SKU equals the product's currently selected SKU and returns its
     * provider. It returns null when there is no product, no collection or no match.
     */
    fun findServiceProvider(): ServiceProvider? =
        product?.warrantyCollection
            ?.firstOrNull { it.sku == product?.selectedWarrantySku }
            ?.serviceProvider

    override fun setPresenter(presenter: ProtectionPlanPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ProtectionPlanRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        this.router = null
    }

    override fun loadPlans() {
        tracker.trackLoad()
        // The order product id is passed as a Long here, but update and remove calls send it as a
        // String.
        repository.saveOptions(this.orderProductId, this.optionIds)
    }

    override fun completeUpdate() {
        onProtectionPlanUpdatedListener()
        tracker.trackDismiss()
        router?.goBack()
    }

    /**
     * Nothing happens until setProduct has supplied a product. The selection mutates that product
     * in place, and the screen is then rebuilt from the mutated product.
     */
    override fun onPlanSelected(dataModel: PlanOption) {
        product?.let { cartProduct ->
            cartProduct.selectedWarrantySku = dataModel.sku
            cartProduct.selectedWarrantyLength = dataModel.length
            tracker.trackSelection(
                cartProduct.sku,
                dataModel.sku,
                dataModel.serviceProviderName,
                dataModel.price
            )
            presenter.showProtectionPlans(
                ServiceProviderModel(cartProduct),
                WarrantyModel(cartProduct),
                customerProvider.customer.isCommercial()
            )
        }
    }

    override fun onUrlClicked(url: String) {
        product?.let { protectionPlanProduct ->

            val serviceProviderName = findServiceProvider()?.name

            tracker.trackServiceProvider(
                protectionPlanProduct.sku,
                serviceProviderName
            )
            router?.openProductPage(protectionPlanProduct)
        }
    }

    override fun setProduct(product: WFProduct) {
        this.product = product
        // Recorded on every setProduct call, so a reload resets what save treats as unchanged.
        initialProtectionPlanSku = product.selectedWarrantySku;
        presenter.showProtectionPlans(
            ServiceProviderModel(product),
            WarrantyModel(product),
            customerProvider.customer.isCommercial()
        )
        presenter.topmostViewLoaded()
    }

    /**
     * A non-null message is shown in a dialog. With a null message, the router's loading state is
     * cleared instead.
     */
    override fun onErrorReceived(errorMessage: String?) {
        presenter.hideLoadingIndicator()
        if (errorMessage != null) {
            router?.showErrorDialog(errorMessage)
        } else {
            router?.setLoading(false)
        }
    }

    override fun showRouterLoading() {
        router?.setLoading(true)
    }

    override fun hideRouterLoading() {
        presenter.hideLoadingIndicator()
        router?.setLoading(false)
    }

    override fun clearRepository() {
        repository.clear()
    }

    override fun onCancel() {
        tracker.trackDismiss()
    }

    override fun hidePresenterLoading() {
        presenter.hideLoadingIndicator()
    }

    /**
     * Example: the initial SKU is "A" and the user picks "B". The SKUs differ, so the provider for
     * "B" is looked up and updateWarranty("B", orderProductId, providerId) is called. If the user
     * picks "A" again, the screen only navigates back. With no product, nothing happens.
     */
    override fun save() {
        product?.let { product ->
            if (initialProtectionPlanSku != product.selectedWarrantySku) {
                // removeWarranty runs only when no provider or provider id is found for the
                // selected SKU. The let block returns Unit, which is not null, so the Elvis branch
                // is skipped after an update.
                findServiceProvider()
                    ?.id
                    ?.let { serviceProviderId ->
                        repository.updateWarranty(
                            product.selectedWarrantySku,
                            orderProductId.toString(),
                            serviceProviderId
                        )
                    } ?: repository.removeWarranty(orderProductId.toString())
            } else {
                router?.goBack()
            }
        }
    }

    override fun showPresenterLoading() {
        presenter.showLoadingIndicator()
    }
}
