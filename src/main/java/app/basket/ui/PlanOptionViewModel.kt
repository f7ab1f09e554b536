package app.basket.ui

import android.content.res.Resources
import android.view.View
import app.product2.StringIds
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.PriceFormatter
import app.warranty.model.PlanOption

/**
 * Each instance wraps one PlanOption, and a tap hands that same option back through
 * onPlanSelected.
 */
@Suppress("DEPRECATION")
class PlanOptionViewModel(
    resources: Resources,
    priceFormatter: PriceFormatter,
    dataModel: PlanOption,
    interactions: WarrantyPlansViewModel.PlanInteractions,
) : BaseViewModel<PlanOption>(dataModel) {
    /**
     * Only the no-plan option has a null length, so it shows the no-plan string.
     */
    val length = dataModel.length ?: resources.getString(StringIds.warranties_domain_no_plan)

    val lengthTextViewModel = TextComponentFactory.run {
        deprecated()
        createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        )
    }.apply {
        this.text = (dataModel.length
            ?: resources.getString(StringIds.warranties_domain_no_plan))
    }

    /**
     * For the no-plan option this is a formatted zero, which priceVisibility hides.
     */
    val totalPrice = priceFormatter.formatPrice(dataModel.totalPrice)

    val priceTextViewModel = TextComponentFactory.run {
        deprecated()
        createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        )
    }.apply {
        this.text = priceFormatter.formatPrice(dataModel.totalPrice)
    }

    /**
     * INVISIBLE keeps the layout space of the price even when it is hidden at zero.
     */
    val priceVisibility = if (dataModel.price > 0) View.VISIBLE else View.INVISIBLE
    /**
     * Only one row shows a check mark unless two options share a selected SKU.
     */
    val checkMarkVisibility = if (dataModel.isSelected) View.VISIBLE else View.GONE

    val onClickListener = View.OnClickListener { interactions.onPlanSelected(dataModel) }
}
