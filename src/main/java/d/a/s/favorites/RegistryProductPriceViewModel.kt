/*
 * Turns one checklist product into the text pieces of its price area: contribution percent,
 * quantity, contribution total and price line. Each piece is built fresh from the current model
 * values every time its create method is called. Group gifts and regular items take different
 * branches in the quantity, contribution and price text. Detail taps go to the host through the
 * interactions interface.
 */
package d.a.s.favorites

import android.content.res.Resources
import android.view.View
import app.text.HtmlTextFormatter
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.TextStyle.Size500
import app.price.PriceFormatter
import app.registry.product.RegistryChecklistProductModel
import app.registrycommon.R

class RegistryProductPriceViewModel(
    dataModel: RegistryChecklistProductModel,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val interactions: RegistryProductPriceInteractions,
    private val isGuestView: Boolean,
    private val stringUtil: HtmlTextFormatter
) : BaseViewModel<RegistryChecklistProductModel>(dataModel) {

    fun onDetailsClick(view: View) {
        interactions.onItemClicked()
    }

    fun createContributionPercentModel() = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size500, FontStyle.Bold))
    ).apply {
        text = resources.getString(R.string.registry_common_percent_format, dataModel.getContributionPercentage())
    }

    fun createQuantityModel() = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, FontStyle.Regular))
    ).apply {
        // Group gifts show only the requested count. Other items show fulfilled of requested, so 2
        // fulfilled of 5 requested fills the format with 2 and 5.
        text = when (dataModel.isGroupGift) {
            true -> resources.getString(R.string.registry_common_requested_quantity, dataModel.numberRequested)
            false -> resources.getString(R.string.registry_common_x_of_y_purchased_format, dataModel.numberFulfilled, dataModel.numberRequested)
        }
    }

    fun createContributionModel() = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, FontStyle.Regular))
    ).apply {
        // Text is assigned only for a group gift that is not yet purchased. In every other case
        // the component keeps whatever text the factory gave it.
        if (dataModel.isGroupGift && !dataModel.isPurchased) {
            text = resources.getString(R.string.registry_common_of_x, priceFormatter.formatPrice(dataModel.giftTotalContribution))
        }
    }

    fun createPriceModel() = TextComponentFactory.createTextWithReset {}.apply {
        // Group-gift state is checked before price. A purchased group gift shows the complete
        // message, and an open one shows its formatted remaining amount. A regular item shows its
        // formatted total sale price only when salePrice is a number, and falls back to the blank
        // constant when it is NaN.
        text = when {
            dataModel.isGroupGift -> when {
                dataModel.isPurchased -> resources.getString(R.string.registry_common_group_gift_complete)
                else -> resources.getString(R.string.registry_common_x_remaining, priceFormatter.formatPrice(dataModel.remainingContributions))
            }
            !dataModel.salePrice.isNaN() -> priceFormatter.formatPrice(dataModel.totalSalePrice)
            else -> BLANK_PRICE_STRING
        }
    }

    interface RegistryProductPriceInteractions {
        fun onItemClicked()
    }

    companion object {
        private const val BLANK_PRICE_STRING = ""
    }
}
