/*
 * Copies a product quantity data model's SKU, quantities, open-box flag and quantity texts into a
 * product quantity view model.
 */
package app.pdp.quantity.transform

import app.cart.quantity.model.ProductQuantityDataModel
import app.flooring.model.ProductQuantityViewModel
import app.pdp.Converter2
import app.common.phone.editnumber.mapSafely

class ProductViewModelTransformer: Converter2<ProductQuantityDataModel, ProductQuantityViewModel> {

  override fun mapList(list: List<ProductQuantityDataModel>): List<ProductQuantityViewModel> = mapSafely(list)
  
  override fun map(input: ProductQuantityDataModel): ProductQuantityViewModel {
    val sku = input.sku
    val availableQuantity = input.quantityValuesDataModel.availableQuantity
    val openBox = input.isOpenBox
    val pickUpText = input.textDataModel.legacyQuantityText
    val secondaryText = input.textDataModel.displaySetQuantityText
    // The quantity selector is shown only when the item is in stock and hasSingleQuantity is true.
    val showQuantitySelector = !input.isOutOfStock && input.hasSingleQuantity
    val isChanged = true
    val minumumQuantity = input.quantityValuesDataModel.minimumOrderQuantity
    val currentQuantity = input.quantityValuesDataModel.currentQuantity


    // The arguments are positional: currentQuantity is passed before the minimum quantity, the
    // reverse of the local declarations above.
    return ProductQuantityViewModel(sku, availableQuantity, openBox, pickUpText, secondaryText, showQuantitySelector, isChanged, currentQuantity, minumumQuantity)
  }
}
