/*
 * Holds a label view model for a quantity control, with text from the hotdeals_quantity string in
 * the default label colour. It also exposes a public QuantityInteractions with callbacks for
 * raising and lowering the quantity. The label is built once when the object is created, and
 * getQuantityLabelViewModel always returns that same instance.
 */
package app.hotdeals.ui

import android.content.res.Resources
import app.hotdeals.R
import app.databinding26.base.BaseViewModel
import app.wellarex.inventory.WellarexStockViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor

class QuantityLabelItem(
    dataModel: WellarexStockViewModel,
    resources: Resources,
    val interactions: QuantityInteractions,
) : BaseViewModel<WellarexStockViewModel>(dataModel) {

    private val quantityLabelViewModel = TextComponentFactory.let { factory ->
        factory.initialize()
        factory.create(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        )
    }.apply {
        text = resources.getString(R.string.hotdeals_quantity)
    }

    fun getQuantityLabelViewModel() = quantityLabelViewModel

    interface QuantityInteractions {
        fun onQuantityIncrease()

        fun onQuantityDecrease()
    }
}
