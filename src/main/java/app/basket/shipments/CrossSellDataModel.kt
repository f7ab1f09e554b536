/*
 * Wraps a cross-sell response as a list of item models, built once in the constructor, one per
 * response item and in the same order. A null item list leaves the list empty and the section
 * invisible.
 */
package app.basket.shipments

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.price.PriceFormatter
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.CrossSell

class CrossSellDataModel(private val crossSell: CrossSell,
                                  private val stringUtil: HtmlTextFormatter,
                                  private val resources: Resources,
                                  private val priceFormatter: PriceFormatter) : BaseDataModel()
{

    val items = ArrayList<CrossSellItemDataModel>()

    init
    {
        val crossSellItems = crossSell.items
        if (crossSellItems != null)
        {
            for (item in crossSellItems)
            {
                this.items.add(CrossSellItemDataModel(item, resources, stringUtil))
            }
        }
    }

    /**
     * True only when at least one item was built.
     */
    fun isVisible(): Boolean
    {
        return this.items.size > 0
    }

}
