/*
 * Shows one applied gift certificate as a masked label with the amount taken off, and a Remove
 * action that reports the certificate id back to the caller.
 */
package app.cart.viewmodels

import android.content.res.Resources
import app.basket.shipments.BasketGiftCertificateDataModel
import app.cart.R
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.price.PriceFormatter
import app.textcomponent.style.ActionTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import java.math.BigDecimal

class AppliedCodeViewModel(
    dataModel: BasketGiftCertificateDataModel,
    amountApplied: BigDecimal,
    priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val onRemoveClick: (giftCertificateId: String) -> Unit
) : BaseViewModel<BasketGiftCertificateDataModel>(dataModel) {

    /**
     * Built once at construction. The amount is negated before formatting, so an applied 25.00
     * with labelLastFour 1234 yields "****1234 (", then the formatted -25.00, then ")".
     */
    val codeAppliedText = StringBuilder("****")
        .append(dataModel.labelLastFour)
        .append(" (")
        .append(priceFormatter.formatPriceWithFraction(amountApplied.negate()))
        .append(')')
        .toString()

    val removeActionViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            setText(resources.getString(R.string.cart_remove))
            // The click passes dataModel.id, captured from the constructor, to onRemoveClick.
            setOnClickAction {
                onRemoveClick(dataModel.id)
            }
        }
}
