/*
 * Abstract holder of View visibility flags for price parts, all defaulting to GONE, plus a private
 * currency symbol.
 */
package app.price.range

import android.view.View

abstract class AbstractPriceVisibility(
    private val raisedCurrencySymbol: String? = "",
    val previousSalePriceVisibility: Int = View.GONE,
    val listPriceVisibility: Int = View.GONE,
    val listPricePrefixVisibility: Int = View.GONE,
    val salePricePerSquareUnitsVisibility: Int = View.GONE
)
