/*
 * Builds the flooring or wallpaper quantity view model from its data model. It picks roll or
 * carton wording from isWallpaper and formats the per-box area and the box price through string
 * resources and the price formatter. It hides the amount-needed line when no square footage is
 * needed. A failing price format is logged and replaced by an empty price, so mapping still
 * returns a view model.
 */
package app.pdp.quantity.transform

import android.content.res.Resources
import android.view.View
import app.cart.quantity.model.FlooringAndWallpaperQuantityDataModel
import app.databinding19.R
import app.design.token.TextColor
import app.flooring.model.FlooringAndWallpaperQuantityViewModel as FlooringWallpaperQuantityViewModel
import app.lists.rename.logError
import app.pdp.Converter2
import app.price.PriceFormatter
import app.common.phone.editnumber.mapSafely
import logging.frontend.LogFrameworkStarter

open class FlooringAndWallpaperViewModelTransformer(
  private val resources: Resources,

  private val priceFormatter: PriceFormatter
): Converter2<FlooringAndWallpaperQuantityDataModel, FlooringWallpaperQuantityViewModel> {

  private val logTag = FlooringAndWallpaperViewModelTransformer::class.java.simpleName

  override fun mapList(list: List<FlooringAndWallpaperQuantityDataModel>): List<FlooringWallpaperQuantityViewModel> = mapSafely(list)
  
  override fun map(input: FlooringAndWallpaperQuantityDataModel): FlooringWallpaperQuantityViewModel {
    val areaTypeLabel: String
    if (input.isWallpaper){
      areaTypeLabel = resources.getString(R.string.domain_rolls_needed)
    } else {
      areaTypeLabel = resources.getString(R.string.domain_cartons_needed)
    }

    val specialUnitPerBox = input.specialUnitPerBox
    val specialUnitPerBoxFormatId = if (input.isWallpaper) R.string.domain_one_roll_format else R.string.domain_one_carton_format
    // Fetches the square-foot unit string first, then passes the area and that unit into the
    // area-with-units format.
    val specialUnitPerBoxWithUnits = resources.getString(R.string.domain_sq_ft).let {
      resources.getString(R.string.domain_area_with_units_format, specialUnitPerBox, it)
    }
    
    var specialUnitPerBoxLabel: String = resources.getString(specialUnitPerBoxFormatId, specialUnitPerBoxWithUnits)

    // The box price is the area per box times the sale price; for example, 20 per box at 2.5 gives
    // 50.0 before formatting.
    val totalPrice: Double = specialUnitPerBox * input.salePrice
    val totalPriceFormatId = if (input.isWallpaper) R.string.domain_one_roll_format else R.string.domain_one_carton_format
    var totalPriceLabel: String = try {
      val formattedPrice = priceFormatter.formatDisplayPrice(totalPrice, useFormattedPrice = true)
      resources.getString(totalPriceFormatId, formattedPrice)
    } catch (e: NumberFormatException) {
      LogFrameworkStarter.logError(logTag, "Unable to format the price: $totalPrice")
      resources.getString(totalPriceFormatId, "")
    }

    val sku = input.sku
    val quantityValuesDataModel = input.quantityValuesDataModel
    val availableQuantity = quantityValuesDataModel.availableQuantity
    val amountNeeded = quantityValuesDataModel.squareFeetNeeded
    // This is an exact comparison with 0f, so any nonzero amount, even a tiny or negative one,
    // keeps the line visible.
    val isAmountNeededVisible: Int = if (amountNeeded == 0f) View.GONE else View.VISIBLE
    val amountNeededLabelTextColor: TextColor.FontColor = textColorFor(amountNeeded)
    // The arguments are positional and must follow the view model constructor order; availability
    // is passed as the inverse of isOutOfStock.
    return FlooringWallpaperQuantityViewModel(sku, areaTypeLabel, availableQuantity, !input.isOutOfStock, specialUnitPerBoxLabel, totalPriceLabel, isAmountNeededVisible, amountNeededLabelTextColor, input.isWallpaper, input.specialUnitPerBox, input.quantityValuesDataModel.currentQuantity, input.salePrice, resources, priceFormatter)
  }

  companion object {
    /**
     * Zero gives the default label colour and any other value the muted one, which matches the
     * visibility rule in map.
     */
    fun textColorFor(amountNeeded: Float): TextColor.FontColor =
      if (amountNeeded == 0f) TextColor.FontColor.DefaultLabelFontColor else TextColor.FontColor.MutedLabelFontColor
  }
}
