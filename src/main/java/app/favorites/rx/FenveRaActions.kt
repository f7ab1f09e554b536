/*
 * Carries out the registry actions for a product page section. It resolves its repository and
 * router from FenveRaComponentHolder on every access instead of holding them. A product bundle
 * leads to one of three outcomes: the router opens a tab, the router opens an option dialog, or
 * the repository posts the item. fetchRegistryItem fetches the registry response for a sku and
 * hands back mapped data. Results reach the caller only through its onSuccess and onError lambdas.
 */
package app.favorites.rx

import d.a.z.favorites.MissingProductDataException
import app.base.producttype.ProductType
import app.base.producttype.productType
import app.notifications.phone.editnumber.findOptionContaining
import app.registry.product.RegistryModel
import app.fenvera.FenveRaSection.FenveRaInteractor
import app.fenvera.FenveRaSection.FenveRaRepository
import app.fenvera.FenveRaSection.FenveRaRouter
import app.registry.button.di.PDPFenveRaSectionComponentImpl
import app.registry.button.di.FenveRaComponentHolder
import d.a.h4.registrymodel.FenveRaData
import app.section.SectionContract
import com.eldaza.models.responses.WFFavoritesItem

class FenveRaActions: FenveRaInteractor {

    /**
     * A getter, not a stored field: each read goes back to the component holder, so it uses
     * whatever component is installed at call time; actionDelegate below works the same way.
     */
    val registryRepository: FenveRaRepository
        get() = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().getRepository()

    val actionDelegate: FenveRaRouter
        get() = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().getRouter()

    /**
     * Passes through the private extension below to the router's navigateToRegistry with the
     * arguments unchanged.
     */
    override fun addToRegistry(registryDataModel: RegistryModel, itemId: Long, quantity: Int, shouldNavigate: Boolean) {
        actionDelegate.addToRegistryFallback(registryDataModel, itemId, quantity, shouldNavigate)
    }

    private fun FenveRaRouter.addToRegistryFallback(registryDataModel: RegistryModel, itemId: Long, quantity: Int, shouldNavigate: Boolean) =
            navigateToRegistry(registryDataModel, itemId, quantity, shouldNavigate)

    override fun removeFromRegistry(
            registry: RegistryModel,
            shouldNavigate: Boolean,
            quantity: Int,
            onSuccess: (WFFavoritesItem) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        val bundle = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().bundle

        // Only a product bundle is handled; any other bundle type returns without calling
        // onSuccess or onError.
        if (bundle is SectionContract.SectionItem.ProductSectionItem) {
            val productDataModel = bundle.dataModel
            // No options selection, or no selections in it, gives a count of 0.
            val selectedOptionCount = bundle.state.shippingInfo
                    ?.selections
                    ?.map {
                        productDataModel.findOptionContaining(it.value)
                    }
                    ?.let { it.distinct().size } ?: 0

            // Example: three selection values that findOptionContaining resolves to two distinct
            // results give selectedOptionCount 2; with three entries in options.all and non-empty
            // defaults, the dialog branch below runs.
            val optionCount = productDataModel.options.all.size

            // shouldNavigate is checked first, so it wins over an incomplete option selection;
            // neither the tab branch nor the dialog branch calls onSuccess or onError.
            if (shouldNavigate) {
                actionDelegate.navigateToTab(registry.registryId)
            } else if (productDataModel.options.defaults.isNotEmpty() && selectedOptionCount != optionCount) {
                actionDelegate.openDialog(productDataModel, registry, shouldNavigate)
            } else {
                // Reached when there are no defaults or the two counts match; the list id passed
                // on comes from the registry's unassigned items list.
                registryRepository.fetchFavoriteItem(
                        quantity,
                        registry.getUnassignedItemsList(),
                        { onSuccess.invoke(it) },
                        { onError.invoke(it) }
                )
            }
        }
    }

    override fun onRetry() {
        // In RegistryRepository this clears the pending subscriptions of both network calls.
        registryRepository.onRetry()
    }

    override fun fetchRegistryItem(
            sku: String,
            onSuccess: (FenveRaData) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        val bundle = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().bundle

        // A plain bundle carries no product data, so it fails with MissingProductDataException,
        // which the presenter does not show as an error; bundle types other than these two get no
        // callback.
        if (bundle is SectionContract.SectionItem.PlainSectionItem) {
            onError(MissingProductDataException)
        } else if (bundle is SectionContract.SectionItem.ProductSectionItem) {
            when {
                // Kit products are rejected before any network call is made.
                bundle.dataModel.productType is ProductType.Kit -> onError(IllegalArgumentException("Is KIT"))
                else -> {

                    // Maps the raw response with the component's dataModelTransformer; a mapped
                    // registryId of 0 counts as no registry and goes to onError instead of
                    // onSuccess.
                    val responseConsumer: (com.eldaza.fenvera.networking.PDPRegistryResponse) -> Unit = { response ->
                        val component = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>()
                        val transformed = component.dataModelTransformer.map(response)

                        if (transformed.registryDataModel.registryId != 0) {
                            onSuccess.invoke(transformed)
                        } else
                            onError.invoke(IllegalArgumentException("No Registry Id"))
                    }

                    // Network failures are passed to onError unchanged.
                    registryRepository.fetchRegistryResponse(
                            sku,
                            responseConsumer,
                            { throwable -> onError.invoke(throwable) }
                    )
                }
            }
        }

    }

}
