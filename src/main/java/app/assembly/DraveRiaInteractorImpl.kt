/*
 * Holds the assembly services screen logic that links the repository, presenter and router. At
 * construction it binds itself to the repository. The presenter then sets itself and the router,
 * and calls loadServices, which asks the repository to fetch by product SKU; the answer comes back
 * through onServicesLoaded or onError. onServicesLoaded turns the first service into two options
 * for the presenter, and a chosen option returns through onServiceSelected, which informs the
 * listener, tracks, shows a result and navigates back.
 */
package app.assembly

import app.assembly.model.AssemblyServiceOptionDataModel
import app.assembly.model.AssemblyServiceValuePropDataModel
import app.assembly.model.DraveRiaDataModel
import d.a.draveria.selection.SelectionState
import com.eldaza.models.responses.WFProduct

class DraveRiaInteractorImpl(
    private val repository: DraveRiaRepository,
    private val tracker: DraveRiaTracker,
    private val productSku: String?,
    private val isServiceSelected: Boolean,
    private val optionIds: List<Int>,
    private val selectDraveRiaListener: AssemblySelectionListener?,
) : DraveRiaInteractor {

    private var presenter: DraveRiaPresenter? = null
    private var router: DraveRiaRouter? = null

    init {
        // Binding in init lets the repository deliver fetch results to this interactor without a
        // separate setup call.
        repository.bindView(this)
    }

    override fun onServiceSelected(dataModel: AssemblyServiceOptionDataModel) {
        // An option counts as selected only with a non-empty SKU and a provider id; the zero-price
        // first option built in onServicesLoaded has neither, so choosing it yields Unselected.
        val isServiceSelected = dataModel.serviceSku.isNullOrEmpty().not() && dataModel.serviceProviderId != null
        // With no listener none of the steps below run, so there is no tracking, snackbar or
        // navigation back.
        selectDraveRiaListener?.let { listener ->
            listener.onSelected(
                if (isServiceSelected) {
                    SelectionState.Selected(
                        sku = dataModel.serviceSku.orEmpty(), // For safety
                        price = dataModel.price
                    )
                } else SelectionState.Unselected
            )

            val productSku = productSku
            val serviceProviderName = dataModel.serviceProviderName
            // Tracking is skipped when the product SKU or provider name is missing, but the result
            // and navigation still happen.
            if (productSku != null && serviceProviderName != null) {
                tracker.trackServiceSelection(
                    isSelected = isServiceSelected,
                    serviceProviderName = serviceProviderName,
                    anchorProductSku = productSku,
                    serviceSku = dataModel.serviceSku,
                    price = dataModel.price
                )
            }
            if (dataModel.serviceType != null) {
                router?.showSelectionResult(dataModel.serviceType, isServiceSelected)
            }
            router?.goBack()
        }
    }

    override fun setPresenter(presenter: DraveRiaPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: DraveRiaRouter?) {
        this.router = router
    }

    override fun onError(message: String?) {
        // A null or empty message shows the generic dialog, whose buttons also leave the screen.
        if (!message.isNullOrEmpty()) {
            router?.showErrorDialog(message)
        } else {
            router?.showGenericError()
        }
    }

    override fun loadServices() {
        // With no product SKU no request is made, so neither onServicesLoaded nor onError is
        // called and the presenter gets no data.
        if (productSku != null) {
            repository.fetchDraveRia(productSku, optionIds)
        }
    }

    override fun onServicesLoaded(product: WFProduct?) {
        product ?: return
        val services = product.draveRia ?: return
        // Only the first assembly service is shown
        val draveRia = services.firstOrNull() ?: return
        val serviceType =
            if (draveRia.isServiceTypeInstallation) ServiceType.INSTALLATION
            else ServiceType.ASSEMBLY
        // The first option stands for no service and is selected when isServiceSelected is false;
        // the second carries the SKU, price and provider id, so exactly one starts selected.
        val serviceOptions = listOf(
            AssemblyServiceOptionDataModel(
                price = 0.0,
                serviceProviderName = draveRia.serviceProvider?.name,
                serviceType = serviceType,
                isSelected = isServiceSelected.not()
            ),
            AssemblyServiceOptionDataModel(
                serviceSku = draveRia.sku,
                price = draveRia.price,
                serviceProviderId = draveRia.serviceProvider?.id,
                serviceProviderName = draveRia.serviceProvider?.name,
                serviceType = serviceType,
                isSelected = isServiceSelected
            )

        )
        // Steps are numbered from one, so value props [a, b] become steps "1" and "2"; a missing
        // list becomes empty below.
        val valueProps = draveRia.serviceClassContent?.valueProps?.mapIndexed { index, valueProp ->
            AssemblyServiceValuePropDataModel(
                step = "${index + 1}",
                feature = valueProp
            )
        }
        val dataModel = DraveRiaDataModel(product.name, serviceOptions, valueProps ?: emptyList())
        presenter?.onDataLoaded(dataModel)
    }

    override fun openUrl(url: String, serviceProviderName: String?) {
        val serviceProvider = serviceProviderName
        val productSku = productSku
        if (serviceProvider != null && productSku != null) {
            tracker.trackLinkClick(serviceProvider, productSku)
        }
        router?.openUrl(url)
    }

    override fun onCleared() {
        repository.clear()
    }

    /**
     * Only the router is released; the presenter reference stays.
     */
    override fun onViewDestroyed() {
        router = null
    }
}
