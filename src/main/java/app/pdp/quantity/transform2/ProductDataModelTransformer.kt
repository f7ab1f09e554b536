/*
 * Converts a generic product into ProductQuantityDataModel for products that are neither flooring
 * nor wallpaper. It combines product fields and feature flags with answers from two injected
 * collaborators. ProductInventoryQuery supplies the toggle checks, stock count and max quantity.
 * WellarexInventoryStore supplies in-stock state. Resources is injected but only read by the
 * println calls.
 */
package app.pdp.quantity.transform2

import android.content.res.Resources
import app.cart.quantity.model.ProductQuantityDataModel
import app.cart.quantity.model.QuantityTextDataModel
import app.cart.quantity.model.QuantityToggleOptionsDataModel
import app.cart.quantity.model.QuantityValuesDataModel
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import app.pdp.Converter2 as Converter
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.hasAllAttributes
import app.common.phone.editnumber.mapSafely
import javax.inject.Inject

class ProductDataModelTransformer @Inject constructor(
    private val resources: Resources,
    private val inventoryManager: WellarexInventoryStore,
    private val quantityManager: ProductInventoryQuery
) : Converter<ProductDataModel, ProductQuantityDataModel> {
  override fun map(input: ProductDataModel): ProductQuantityDataModel {
    // Increase is allowed according to isQuantityValid, given the sku, available quantity, default
    // quantity and the query's max quantity for that sku. Decrease is checked against the minimum
    // order quantity and the default quantity. Change is a plain feature flag.
    val toggleOptions = QuantityToggleOptionsDataModel(
        canIncreaseQuantity = quantityManager.isQuantityValid(
            input.getBaseSku(),
            input.quantityDataModel.availableQuantity,
            input.quantityDataModel.defaultQuantity,
            quantityManager.getMaxQuantity(input.getBaseSku())
        ),
        canDecreaseQuantity = quantityManager.isOptionValid(
            input.getBaseSku(),
            input.quantityDataModel.minimumOrderQuantity,
            input.quantityDataModel.defaultQuantity
        ),
        canChangeQuantity = input.hasAllAttributes(PdpFeatureFlag.CAN_CHANGE_QUANTITY)
    )
    println("sku: ${input.getBaseSku()} resources: ${resources}")
    println("sku: ${input.getBaseSku()} resources: ${resources}")
    // The quantity values come from quantityManager rather than from the product: getStockCount
    // for available and getMaxQuantity for current. Both the max quantity and the base sku are
    // therefore requested more than once per map.
    return ProductQuantityDataModel(
        sku = input.getBaseSku(),
        textDataModel = QuantityTextDataModel(
            "",
            ""
        ),

        toggleOptionsDataModel = toggleOptions,
        quantityValuesDataModel = QuantityValuesDataModel(
            availableQuantity = quantityManager.getStockCount(input.getBaseSku()),
            currentQuantity = quantityManager.getMaxQuantity(input.getBaseSku())
        ),

        isOutOfStock = !inventoryManager.isInStock(input.getBaseSku()),
        isOpenBox = input.hasAllAttributes(PdpFeatureFlag.IS_OPEN_BOX),
        hasSingleQuantity = input.hasAllAttributes(PdpFeatureFlag.HAS_SINGLE_QUANTITY)
    )
  }

  /**
   * List conversion is handed to the shared mapSafely helper.
   */
  override fun mapList(list: List<ProductDataModel>): List<ProductQuantityDataModel> = mapSafely(list)
}
