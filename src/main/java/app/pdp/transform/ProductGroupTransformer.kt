/*
 * For a kit product, it stores the children in the shared cache, then maps them through the
 * injected converter into all, included and optional lists, with the last two chosen by
 * filterProducts. A product whose isKit is false or null gives null.
 */
package app.pdp.transform

import com.eldaza.models.responses.WFProduct
import app.pdp.Converter2
import pdp.contract.ObservableValue
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.model.PDPKit as ProductKit
import app.product.model.PdpProduct
import app.product.model.PdpProductData

class ProductGroupTransformer(
    private val cache: ObservableValue<List<PdpProduct>>,
    private val responseToDataModelTransformer: Converter2<PdpProduct, ProductDataModel>
) : Converter2<PdpProduct, ProductKit?> {

    override fun map(input: PdpProduct): ProductKit? {
        if (input.isKit != true) return null
        val kitChildren = input.kitChildren
        // This runs before any child is mapped, and a null child list stores an empty list.
        cache.setValue(kitChildren?.map(::PdpProductData) ?: emptyList())
        return ProductKit(
            all = kitChildren.toDataModels(),
            included = kitChildren.filterProducts(isOptional = false)
                .toDataModels(),
            optional = kitChildren.filterProducts(isOptional = true)
                .toDataModels()
        )
    }

    // Only the first product of each run of the same subgroup is considered.
    fun List<WFProduct>?.filterProducts(isOptional: Boolean): List<WFProduct> =
        mutableListOf<WFProduct>().apply {
            var subGroup: String? = null
            this@filterProducts?.forEach {
                // A null or blank previous subgroup never blocks, so every item without a subgroup
                // counts. For example, subgroups A, A, B keep the first A and the B.
                if (subGroup.isNullOrBlank() || subGroup != it.subgroup) {
                    // An item counts as optional only when it is both optional and excluded by
                    // default, so an optional item shown by default lands in the included list.
                    val isProductOptional = it.isOptional &&
                            it.excludeByDefault
                    if (isProductOptional == isOptional) add(it)
                }
                subGroup = it.subgroup
            }
        }

    fun List<WFProduct>?.toDataModels(): List<ProductDataModel> {
        return responseToDataModelTransformer.mapList(this?.map(::PdpProductData) ?: emptyList())
    }
}
