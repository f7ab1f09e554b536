/*
 * Wraps a PdpProductModel in a ProductHeaderDataModel together with the SKU quantity tracker and
 * locale manager given at construction. Every header it produces shares those two instances.
 */
package app.pdp.transform

import app.cart.model.PdpProductModel
import app.cart.model.SkuQuantityTracker
import app.locale.LocaleManager
import app.pdp.Converter2
import app.productoverview.documents.ProductHeaderDataModel

internal class WellarexInventoryMapper(
    private val wellarexInventoryDataModel: SkuQuantityTracker,
    private val localeManager: LocaleManager
) : Converter2<PdpProductModel, ProductHeaderDataModel> {
    override fun map(input: PdpProductModel): ProductHeaderDataModel {
        return ProductHeaderDataModel(
            input,
            wellarexInventoryDataModel,
            localeManager
        )
    }
}
