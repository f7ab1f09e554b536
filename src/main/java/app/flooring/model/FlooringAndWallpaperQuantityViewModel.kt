/*
 * Turns an entered amount into a whole number of boxes for a flooring or wallpaper item, then
 * derives the covered area, total price and over-stock warning from that box count. Set
 * amountNeeded first, because quantityNeeded is recomputed on every read and formatDomainArea,
 * formatTotalPrice and overMaxVisibility all read it.
 */
package app.flooring.model

import android.content.res.Resources
import android.view.View
import app.design.token.TextColor
import app.price.PriceFormatter
import app.ui.resources.R
import kotlin.math.roundToInt

data class FlooringAndWallpaperQuantityViewModel(
    private val sku: String,
    override val quantityNeededLabel: String,
    private val availableQuantity: Int,
    override val showQuantitySelector: Boolean,

    val areaInfoText: String,
    val unitPrice: String,
    private val calculatedTextVisibility: Int,
    val calculatedTextColor: TextColor.FontColor,
    private val isWallpaper: Boolean,
    private val specialUnitPerBox: Double,
    private val minimumOrderQuantity: Int,
    private val salePrice: Double,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : QuantityViewModel() {

    var amountNeeded: Float = 0f
        set(value) {
            field = value
        }

    // Boxes needed to cover amountNeeded, never fewer than the minimum order quantity
    val quantityNeeded: Int
        get() {
            // For example, 10 units at 2.5 per box gives 4.0, minus 1E-6, then ceil gives 4, while
            // 11 units gives 4.4 and ceil gives 5. The subtrahend keeps a quotient that lands just
            // above a whole number from adding an extra box.
            val neededQuantity =
                if (amountNeeded <= specialUnitPerBox * minimumOrderQuantity) {
                    minimumOrderQuantity.toDouble()
                } else {
                    (Math.ceil((amountNeeded / specialUnitPerBox) - QUANTITY_SUBTRAHEND))
                }
            return neededQuantity.roundToInt()
        }

    fun formatDomainArea() =
        resources.getString(R.string.domain_area_format, quantityNeeded * specialUnitPerBox)

    fun formatOverMaxText() =
        resources.getString(R.string.pdp_oops_max_quantity_x, availableQuantity.toString())

    fun formatTotalPrice(): String {
        // The total is price per unit times units per box times boxes, so 2.0 × 2.5 × 4 gives
        // 20.0.
        return priceFormatter.formatDisplayPrice(
            salePrice * specialUnitPerBox * quantityNeeded,
            useFormattedPrice = true
        )
    }

    val overMaxVisibility: Int
        get() {
            // An availableQuantity of -1 hides the warning whatever the box count.
            return if (availableQuantity != -1
                && quantityNeeded > availableQuantity
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    companion object {
        private const val QUANTITY_SUBTRAHEND = 1E-6
    }

}
