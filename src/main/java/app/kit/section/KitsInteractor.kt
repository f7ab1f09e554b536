/*
 * Caches the kit data model built from the section bundle and resolves kit items against it to
 * drive router and presenter calls. fetchRecommendations is the only place that fills the cache:
 * it prices the product with the bundle's selected options, maps the bundle and calculation into a
 * PdpKit and hands it to the caller. selectKit, removeKit, updateKit and trackKit look up the item
 * with the same base sku among the cached included and optional items, and do nothing until a
 * fetch has stored a model or when no item matches.
 */
package app.kit.section

import app.notifications.phone.editnumber.getBaseSku
import app.optionchange.OptionSelected
import d.a.z.favorites.MissingProductDataException
import app.common.util.extensions.ifNotNull as whenFound
import app.common.optional.whenPresent
import app.kits.PDPKitsSection
import app.kits.di.KitsComponentHolder
import app.pdp.kits.mapper.KitModelTransformer
import app.pdp.kits.model.PdpKit
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import d.a.z.optional.Optional
import pdp.options.model.OptionItem
import pdp.price.PriceCalculatorInput
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.section.SectionContract

/**
 * Interactor for [KitsSection]
 */
internal class KitsInteractor : PDPKitsSection.Interactor {
    /**
     * Starts absent, so lookups made before fetchRecommendations delivers a model are ignored.
     */
    private var dataModel: Optional<PdpKit> = Optional.Absent()

    override fun validateSku(sku: String, listener: (Boolean) -> Unit) {
    }

    override fun loadKit(item: PdpKitsItem) {
        val skus = item
            .product
            .getAvailableOptions(KitsComponentHolder.component.bundle().state)

        // With at least one available option for the current state, the first option is passed to
        // the presenter; with none, the router's cart navigation gets the product.
        if (skus.isNotEmpty()) {
            KitsComponentHolder.component.presenter.onOptionsChanged(skus.first())
        } else {
            KitsComponentHolder.component.router.navigateToCart(item.product)
        }
    }

    override fun checkOptions(sku: String, listener: (Boolean) -> Unit) {
    }

    override fun fetchRecommendations(
        onSuccess: (dataModel: Optional<PdpKit>) -> Unit,
        onError: (e: Throwable) -> Unit
    ) {
        val bundle = KitsComponentHolder.component.bundle()

        // A plain section item has no product model to price, so it and any other item type fail
        // with MissingProductDataException, which the presenter does not report.
        when (bundle) {
            is SectionContract.SectionItem.PlainSectionItem -> onError(MissingProductDataException)
            is SectionContract.SectionItem.ProductSectionItem -> {
                // Without shipping info the price is calculated with an empty selection list.
                KitsComponentHolder.component.priceProvider.calculate(
                    PriceCalculatorInput(
                        dataModel = bundle.dataModel,
                        selectedOptions = bundle.state.shippingInfo?.selections.orEmpty()
                    )
                ) { calculation ->
                    dataModel = KitsComponentHolder.component.pdpKitsDataModelTransformer()
                        .map(
                            KitModelTransformer.Input(
                                bundle,
                                calculation
                            )
                        )
                    // The cache is replaced before onSuccess runs, so callbacks fired from the
                    // delivered model can already look items up.
                    onSuccess(dataModel)
                }
            }
            else -> onError(MissingProductDataException)
        }
    }

    override fun selectKit(item: PdpKitsItem) {
        // Looks up the kit item with the same base sku in the cached data model
        dataModel.whenPresent { kitsDataModel ->
            kitsDataModel.whenFound { nonNullDataModel ->
                val list = mutableListOf<PdpKit.Item>()
                // Included items are added before optional ones, so if both hold the same base sku
                // the included item is the one found.
                list.addAll(nonNullDataModel.included)
                list.addAll(nonNullDataModel.optional)

                val kitItemModel =
                    list.find { it.source.getBaseSku() == item.product.getBaseSku() }

                kitItemModel.whenFound {
                    KitsComponentHolder.component.router.navigateToOptions(it.source)
                }
            }
        }
    }

    override fun addToCart(
        kitProduct: ProductDataModel,
        optionSelected: OptionSelected
    ) {
        // Ignores both arguments and only tells the presenter to hide loading.
        KitsComponentHolder.component.presenter.hideLoading()
    }

    override fun refresh() {
        // no-op
    }

    override fun removeKit(item: PdpKitsItem) {
        dataModel.whenPresent { kitsDataModel ->
            kitsDataModel.whenFound { nonNullDataModel ->
                val list = mutableListOf<PdpKit.Item>()
                list.addAll(nonNullDataModel.included)
                list.addAll(nonNullDataModel.optional)

                val kitItemModel =
                    list.find { it.source.getBaseSku() == item.product.getBaseSku() }

                kitItemModel.whenFound {
                    KitsComponentHolder.component.router.navigateToQuantity(it.source)
                }
            }
        }
    }

    override fun updateKit(item: PdpKitsItem) {
        // Behaves exactly like removeKit, ending in quantity navigation for the matched item.
        removeKit(item)
    }

    override fun trackKit(kitItem: PdpKitsItem, item: OptionItem) {
        dataModel.whenPresent { kitsDataModel ->
            kitsDataModel.whenFound { nonNullDataModel ->
                val list = mutableListOf<PdpKit.Item>()
                list.addAll(nonNullDataModel.included)
                list.addAll(nonNullDataModel.optional)

                val kitItemModel =
                    list.find { it.source.getBaseSku() == kitItem.product.getBaseSku() }

                kitItemModel.whenFound {
                    KitsComponentHolder.component.router.navigateToKitDetail(it.state, it.source, item)
                }
            }
        }
    }

    companion object {
        private const val TAG = "b"
    }
}
