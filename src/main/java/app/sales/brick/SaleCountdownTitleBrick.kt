/*
 * Binds a countdown title and color, and refreshes the bound countdown text whenever the data
 * model reports a change.
 */
package app.sales.brick

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.promo.productsection.CountdownDataModel
import app.resources.ids.SalesColorRes
import app.resources.ids.ViewAttributeIds
import app.text.util.parseColorOrDefault

class SaleCountdownTitleBrick(
    dataModel: CountdownDataModel,
    private val resources: Resources,
) : BaseViewModel<CountdownDataModel>(dataModel) {

    val countdownTitleText = dataModel.countdownTitleText

    init {
        dataModel.addModelChangeListener { notifyPropertyChanged(ViewAttributeIds.countdownText) }
    }

    /**
     * Reads the legacy primary color from resources with no theme and passes it as the fallback
     * when parsing countdownBackgroundColor.
     */
    fun getPrimaryColor() = dataModel.countdownBackgroundColor.parseColorOrDefault(
        resources.getColor(
            SalesColorRes.legacy_color_primary,
            null
        )
    )
}
