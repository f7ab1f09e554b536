/*
 * Routes a quantity data model to the transformer for its concrete subtype, checking the
 * flooring-and-wallpaper subtype before the product subtype. Any other subtype gets a bare
 * QuantityViewModel that carries only its available quantity.
 */
package app.pdp.quantity.transform

import app.cart.quantity.model.FlooringAndWallpaperQuantityDataModel
import app.cart.quantity.model.ProductQuantityDataModel
import app.cart.quantity.model.QuantityDataModel
import app.flooring.model.QuantityViewModel
import app.pdp.Converter2
import app.common.phone.editnumber.mapSafely

class CompositeViewModelTransformer(
  private val flooringAndWallpaperViewModelTransformer: FlooringAndWallpaperViewModelTransformer,
  private val productViewModelTransformer: ProductViewModelTransformer
): Converter2<QuantityDataModel, QuantityViewModel> {

  override fun mapList(list: List<QuantityDataModel>): List<QuantityViewModel> = mapSafely(list)

  override fun map(input: QuantityDataModel): QuantityViewModel {
    return if (input is FlooringAndWallpaperQuantityDataModel) {
      flooringAndWallpaperViewModelTransformer.map(input)
    } else if (input is ProductQuantityDataModel){
      productViewModelTransformer.map(input)
    } else {
      // Fallback for subtypes that neither transformer handles; every other view field keeps its
      // constructor default.
      QuantityViewModel(availableQuantity = input.quantityValuesDataModel.availableQuantity)
    }
  }
}
