/*
 * Builds price display strings from Android string resources and PriceFormatter. The amount
 * methods return an empty string for a null price rather than null. The label methods return an
 * empty string for any unit or label that has no resource.
 */
package app.price.component

import android.content.res.Resources
import app.commerce.models.UnitOfMeasure
import app.price.PriceFormatter
import d.a.pricing.PriceLabel
import app.text.HtmlTextFormatter
import com.eldaza.jossandmain.R

class PriceTextFormatter(private val resources: Resources,
                         private val stringUtil: HtmlTextFormatter,
                         private val priceFormatter: PriceFormatter) {

    /**
     * With a null price the per-unit template is still filled in, using an empty amount. This
     * variant formats with formatPriceDisplay; the one below uses formatPrice.
     */
    fun formatPerUnitPrice(price: Double?, measurement: UnitOfMeasure?): String =
            resources.getString(R.string.pricing_per_unit_price, formatPriceText(price), getMeasurementLabel(measurement))

    fun formatPerUnitPriceWithCurrencyLabel(price: Double?, measurement: UnitOfMeasure?): String =
            resources.getString(R.string.pricing_per_unit_price, formatPriceTextWithCurrencyLabel(price), getMeasurementLabel(measurement))

    fun formatPricePerItem(price: Double?): String =
            price?.let { resources.getString(R.string.pricing_per_item, priceFormatter.formatPrice(price)) ?: "" } ?: ""

    fun formatPriceText(price: Double?): String =
            price?.let { priceFormatter.formatPriceDisplay(it) } ?: ""

    fun formatPriceTextWithCurrencyLabel(price: Double?): String =
            price?.let { priceFormatter.formatPrice(it) } ?: ""

    fun getListLabel(): String = resources.getString(R.string.pricing_list)

    /**
     * Only LENGTH, ROLL, BOX, AREA and SET have labels, and LENGTH uses the per-yard string.
     * REGULAR, null and any other unit give an empty string. Each resource passes through
     * stringUtil.toSpanned and toString before it is returned.
     */
    fun getMeasurementLabel(measurement: UnitOfMeasure?): String {
        when (measurement) {
            UnitOfMeasure.LENGTH -> return stringUtil.toSpanned(resources.getString(R.string.pricing_per_yard)).toString()
            UnitOfMeasure.ROLL -> return stringUtil.toSpanned(resources.getString(R.string.pricing_per_roll)).toString()
            UnitOfMeasure.BOX -> return stringUtil.toSpanned(resources.getString(R.string.pricing_per_box)).toString()
            UnitOfMeasure.AREA -> return stringUtil.toSpanned(resources.getString(R.string.pricing_sq_units)).toString()
            UnitOfMeasure.SET -> return stringUtil.toSpanned(resources.getString(R.string.pricing_per_set)).toString()
            else -> return ""
        }
    }

    fun getWasLabel(): String =
            resources.getString(R.string.pricing_was_label)

    /**
     * WAS, RRP and LIST have text; BUSINESS, NONE and null give an empty string. WAS uses the same
     * resource as getWasLabel.
     */
    fun getPriceLabel(priceLabel: PriceLabel?): String =
            when (priceLabel) {
                PriceLabel.WAS -> resources.getString(R.string.pricing_was_label)
                PriceLabel.RRP -> resources.getString(R.string.pricing_rrp_uk)
                PriceLabel.LIST -> resources.getString(R.string.pricing_list)
                else -> ""
            }

}
