/*
 * Chooses the right quantity converter for each product and returns the result as the common
 * QuantityDataModel. Both concrete transformers are injected, and map only decides which one runs.
 */
package app.pdp.quantity.transform2

import app.cart.quantity.model.QuantityDataModel
import app.pdp.Converter2 as Converter
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.common.phone.editnumber.mapSafely
import javax.inject.Inject

class RoutingTransformer @Inject constructor(
    private val flooringAndWallpaperTransformer: FlooringAndWallpaperTransformer,
    private val productDataModelTransformer: ProductDataModelTransformer
) : Converter<ProductDataModel, QuantityDataModel> {
  /**
   * Either the flooring or the wallpaper flag is enough for the flooring-and-wallpaper branch. Any
   * other product, including one with neither flag set, goes to ProductDataModelTransformer.
   */
  override fun map(input: ProductDataModel): QuantityDataModel = when {
    input.quantityDataModel.isFlooring || input.quantityDataModel.isWallPaper -> flooringAndWallpaperTransformer.map(input)
    else -> productDataModelTransformer.map(input)

  }

  /**
   * This goes through mapSafely, which is expected to reach map for each element and apply the
   * same routing.
   */
  override fun mapList(list: List<ProductDataModel>): List<QuantityDataModel> = mapSafely(list)
}
