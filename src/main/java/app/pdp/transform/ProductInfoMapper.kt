/*
 * Builds a ProductOptionDataModel for the first option category whose name matches the target
 * item's category, ignoring case. Shipping state supplies the cascade flag and the option
 * inventory map, which default to false and empty when there is no shipping info. When shipping
 * info exists and the target has a real id, the matching option is preselected on the model. map
 * also writes to its inputs: it sets the WFProduct's custom flag and overwrites the matched
 * category's sku with the product sku.
 */
package app.pdp.transform

import android.content.res.Resources
import app.cart.model.ProductOptionDataModel
import app.notifications.phone.editnumber.findOptionById
import app.pdp.Converter2 as Converter
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.product.model.PdpProduct
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import device.identity.DeviceIdentity
import pdp.options.model.OptionItem

private const val OPTION_SELECTED = true

/**
 * Maps an instance of a [Bundle] to a [ProductOptionDataModel]
 *
 */
class ProductInfoMapper(
    private val resources: Resources,
    private val deviceInfoUtil: DeviceIdentity
) : Converter<ProductInfoMapper.Bundle, ProductOptionDataModel> {

    override fun map(input: Bundle): ProductOptionDataModel =
        with(input) {
            val shippingInfo = state.shippingInfo

            wfProduct.isCustomProduct = pdpProductResponse.isEvsaRexDynamicProduct ?: false
            val category =
                pdpProductResponse
                    .optionCategories
                    ?.firstOrNull { it.categoryName.equals(targetItem.category, ignoreCase = true) }
                    ?.apply {
                        sku = pdpProductResponse.sku
                    }
            val shouldCascadeDown = shippingInfo?.isCascadeDown ?: false
            // A new HashMap copy is passed, so the model does not share the state's map.
            val map: HashMap<String, List<WFProductInventory>> = HashMap(shippingInfo?.optionMap ?: emptyMap())

            val optionModel = ProductOptionDataModel(category, wfProduct, shouldCascadeDown, map, OPTION_SELECTED, resources, deviceInfoUtil)

            // An id of -1 marks a target with nothing to preselect.
            if (shippingInfo != null && targetItem.id != -1L) {
                // The id is resolved through the data model first and then matched against option
                // ids across all categories; if either step finds nothing, no option is selected.
                val option = dataModel.findOptionById(targetItem.id)
                val optionToSelect =
                    pdpProductResponse
                        .optionCategories
                        ?.flatMap { it.options }
                        ?.firstOrNull { it.optionId == option?.id }

                optionToSelect?.let {
                    optionModel.setSelectedOption(it, resources)
                }
            }

            optionModel
        }

    data class Bundle(
        val wfProduct: WFProduct,
        val pdpProductResponse: PdpProduct,
        val state: PdpServiceState,
        val targetItem: OptionItem,
        val dataModel: ProductDataModel
    )
}
