/*
 * Immutable price display settings: currency symbol, View visibility flags defaulting to GONE, and
 * HORIZONTAL orientation by default.
 */
package app.price.range

import android.view.View
import android.widget.LinearLayout

data class PriceVariation(
    val currencySymbol: String = "$",
    val oldPriceVisibility: Int = View.GONE,
    val discountVisibility: Int = View.GONE,
    val orientation: Int = LinearLayout.HORIZONTAL,
    val oldPricePrefixVisibility: Int = View.GONE
)
