/*
 * Builds the label and check mark for one product option row. The label is the option name, plus a
 * price suffix when the cost is above zero. The check mark shows only when this option's id equals
 * the selected id. A click hands the data model to OptionInteractions.onOptionSelected.
 */
package app.evsarex.bricks.selector

import android.view.View
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor
import app.price.PriceFormatter
import com.eldaza.component.foundational.text.TextComponent
import java.math.BigDecimal

class ProductOptionViewModel internal constructor(
    dataModel: ProductOptionDataModel,
    private val interactions: OptionInteractions,
    private val priceFormatter: PriceFormatter
) : BaseViewModel<ProductOptionDataModel>(dataModel) {

    val nameViewModel: TextComponent.TextViewModel
    private val name: String
    val selectedCheckMarkVisibility: Int

    init {
        val optionPrice: String
        val optionCost: BigDecimal? = dataModel.productOption.cost
        // A null, zero or negative cost gives no suffix; a positive cost becomes "(+" plus the
        // formatter's text plus ")".
        optionPrice = if (optionCost != null && optionCost > BigDecimal.ZERO) {
                "(+%s)".format(priceFormatter.formatPriceWithFraction(optionCost))
        } else {
            ""
        }
        // The trim drops the space left by an empty part, e.g. "Oak " becomes "Oak", and " (+…)"
        // loses its leading space when the name is empty.
        name = "%s %s".format(dataModel.name, optionPrice).trim { it <= ' ' }
        TextComponentFactory.prepare()
        nameViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, FontSize.Size1000, FontStyle.Regular))
        ).apply {
            text = name
        }
        // Computed once here from the ids as they stand at construction.
        selectedCheckMarkVisibility = if (dataModel.optionId == dataModel.selectedOptionId) View.VISIBLE else View.INVISIBLE
    }

    val onClickListener = View.OnClickListener { interactions.onOptionSelected(dataModel) }

    interface OptionInteractions {
        fun onOptionSelected(option: ProductOptionDataModel)
    }
}
