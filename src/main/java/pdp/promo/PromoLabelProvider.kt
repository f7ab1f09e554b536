/*
 * Formats an item as the pdp_promo_way_day string resource, read through the given Context.
 */
package pdp.promo

import android.content.Context
import app.resources.layout3.Formatter
import app.core.pdp.promo.R
import com.eldaza.models.responses.CrossSell

class PromoLabelProvider(private val context: Context) : Formatter<Any> {

    // Every cross-sell gets the same Way Day label
    override fun format(item: Any): String {
        // Throws ClassCastException for any item that is not a CrossSell.
        val crossSell = item as CrossSell
        return context.getString(R.string.pdp_promo_way_day)
    }
}
