/*
 * Builds the add-to-cart data model from a bundle that holds page state, the product data model,
 * inventory and the product being added. Mapping first writes into that product: its session
 * quantity, and the SKU-to-option-id pair of every selected option, including options chosen for
 * kit components. For a base SKU whose inventory has no children, it also writes a stock status
 * per option id. It then works out the open-box and custom-upholstery flags and picks the matching
 * warranty and assembly entries.
 */
package app.pdp.transform

import app.inventory.WellarexInventoryStore
import app.pdp.asSuccess
import app.notifications.phone.editnumber.findOptionContaining
import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.hasAnyAttribute
import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.pdp.DataState
import app.pdp.addtocart.AddToCartBundle
import app.pdp.addtocart.AddToCartDataModel as AddToCartDataModel2
import app.pdp.addtocart.WarrantyAndAssemblyStreams
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.model.PDPImage as ProductImage
import app.pdp.selection.PdpOptionsSelection
import app.pdp.servicestate.PDPAssemblyServiceState as PdpAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState as PdpWarrantyState
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.StockStatus
import io.reactivex.subjects.BehaviorSubject

open class ProductStateMapper constructor(
    private val isTablet: Boolean,
    private val stateProduct: WarrantyAndAssemblyStreams,
    private val warrantyState: BehaviorSubject<DataState<PdpWarrantyState>>,
    private val assemblyState: BehaviorSubject<DataState<PdpAssemblyServiceState>>
) : Converter2<AddToCartBundle, AddToCartDataModel2> {

    /**
     * Each selection's option id is stored under the SKU of the option in dataModel that contains
     * it, so a repeated SKU keeps the last id written. A null receiver writes nothing.
     */
    open fun PdpOptionsSelection?.recordSelectedOptions(dataModel: ProductDataModel, product: WFProduct) {
        this?.selections
            ?.forEach {
                val option = it.value
                product.selectedOptions[dataModel.findOptionContaining(option).sku] = option.id
            }
    }

    override fun map(input: AddToCartBundle): AddToCartDataModel2 {
        val state = input.state
        val sourceProduct = input.dataModel
        val inventory = input.inventory
        val product = input.sourceProduct

        product.sku.run {
            // A null inventory count sets the session quantity to 1.
            product.setSessionQuantity(this, state.inventoryCount ?: 1)
        }

        // Top-level selections are recorded against the whole data model. Each kit entry's
        // selections are then recorded against the component found for its SKU, and entries with
        // no matching component are skipped.
        state.shippingInfo.recordSelectedOptions(sourceProduct, product)
        state.options
            .orEmpty()
            .forEach {
                sourceProduct.findProductInKit(it.sku)?.run {
                    it.selectedOptions.recordSelectedOptions(this, product)
                }
            }

        if (inventory != null) {
            val wellarexInventorySKUDeliveryModel =
                inventory.wellarexInventoryDataModel.getInventory(sourceProduct.getBaseSku())
            // When this branch runs, every option id gets the same status: out of stock if the
            // inventory state is OutOfStock, and in stock otherwise.
            if (wellarexInventorySKUDeliveryModel.children.isEmpty()) {
                wellarexInventorySKUDeliveryModel.optionIds.forEach { optionId ->
                    val stockStatus = if (inventory is WellarexInventoryStore.InventoryState.OutOfStock) {
                        StockStatus.OUT_OF_STOCK
                    } else {
                        StockStatus.IN_STOCK
                    }
                    product.setOptionStockStatus(optionId.toLong(), stockStatus)
                }
            }
        }

        val isOpenBox = sourceProduct.hasAnyAttribute(PdpFeatureFlag.IS_OPEN_BOX)
        // Custom upholstery is only flagged on non-tablet devices, so on tablets
        // evsaRexNotReflected is always false.
        val isEvsaRex =
            sourceProduct.hasAnyAttribute(PdpFeatureFlag.IS_CUSTOM_UPHOLSTERY) && !isTablet
        // A selected custom upholstery option whose image has no source is not reflected in the preview
        val hasUnrenderedEvsaRex = state.shippingInfo
            ?.selections
            ?.map { it.value }
            ?.filter { it.isEvsaRex }
            ?.any {
                it.image.source is ProductImage.ImageSource.EmptySource
            } ?: false

        return AddToCartDataModel2(
            metadata = AddToCartDataModel2.Metadata(
                isOpenBox = isOpenBox,
                evsaRexNotReflected = isEvsaRex && hasUnrenderedEvsaRex
            ),
            selections = AddToCartDataModel2.Selections(
                squareFeetNeeded = state.averageRating?.toFloat() ?: 0f,
                selectedOptions = state.shippingInfo?.selections.orEmpty(),
                warrantySelection = stateProduct.warranty.value?.firstOrNull {
                    it.sku == warrantyState.value?.asSuccess()?.data?.sku
                },
                assemblySelection = stateProduct.assembly.value?.firstOrNull {
                    it.sku == assemblyState.value?.asSuccess()?.data?.sku
                }
            ),
            sourceProduct = product,
            productDataModel = sourceProduct
        )
    }

    override fun mapList(list: List<AddToCartBundle>): List<AddToCartDataModel2> = mapSafely(list)
}
