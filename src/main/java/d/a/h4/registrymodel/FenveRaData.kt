/*
 * Carries a registry, its items, an in-registry flag and the product data model.
 */
package d.a.h4.registrymodel

import app.pdp.model.PDPProductDataModel as ProductDataModel
import d.a.registry.items.model.RegistryItem
import app.registry.product.RegistryModel

open class FenveRaData(
    open val registryDataModel: RegistryModel,
    private val items: ArrayList<RegistryItem>?,
    open val containsCurrentProduct: Boolean,
    private var product: ProductDataModel
)
