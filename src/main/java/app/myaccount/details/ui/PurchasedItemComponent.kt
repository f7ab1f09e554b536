/*
 * Turns one purchased order item into display models for its row in the account order details. It
 * builds muted text lines for the manufacturer byline, the options, the quantity, the protection
 * plan and the assembly appointment, plus two action links: assembly instructions and buy it
 * again. Every builder reads the item that BaseViewModel holds as dataModel and takes its strings
 * from resources, and each call returns a new view model. Builders with a nullable result return
 * null when the data they need is absent, so the host can leave that line out. Clicks are not
 * handled here; they are forwarded through Interactions.
 */
package app.myaccount.details.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.order.display.OrderItemViewModel
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.myaccount.common.network.response.Option
import com.app.myaccount.orders.pdp.PDPDataModel as PdpDataModel
import java.util.Locale
import app.myaccount.R

/**
 * The order item goes to the BaseViewModel base and is read back as dataModel; resources supplies
 * every label and format, and interactions receives every click.
 */
class PurchasedItemComponent (
    dataModel: OrderItemViewModel,
    private val resources: Resources,
    private val interactions: Interactions
) : BaseViewModel<OrderItemViewModel>(dataModel) {

    /**
     * The host implements these callbacks; each one fires only from a click handler wired in the
     * builders below.
     */
    interface Interactions {
        fun onProtectionPlanSelected(warrantyUrl: PdpDataModel?)
        fun onBuyItAgain(orderItemViewModel: OrderItemViewModel)
        fun onAssemblyInstructions(assemblyUrl: String)
    }

    /**
     * Returns null when manufacturer is null; otherwise it fills myaccount_by_format with the
     * manufacturer and upper-cases the first character of the whole formatted string.
     */
    @SuppressLint("DefaultLocale")
    fun buildByLineText(): TextComponent.TextViewModel? = dataModel.manufacturer?.let {
        TextComponentFactory.deprecated
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                )
            )
        ).apply {
            // Only the first character of the formatted result is changed, using the default
            // locale: a result starting "by x" becomes "By x", and one that already starts
            // uppercase is left as it is.
            text = resources.getString(R.string.myaccount_by_format, it).replaceFirstChar { firstChar ->
                if (firstChar.isLowerCase()) {
                    firstChar.titlecase(
                        Locale.getDefault()
                    )
                } else {
                    firstChar.toString()
                }
            }
        }
    }

    fun buildOptionsText(): TextComponent.TextViewModel {
        TextComponentFactory.deprecated
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                )
            )
        ).apply {
            val sb = StringBuilder()
            // Each option adds its category and name through the format string, and nothing else
            // is put between entries; a null option list adds nothing.
            dataModel.productOptions?.forEach { productOption: Option ->
                sb.append(
                    resources.getString(
                        R.string.myaccount_option_format,
                        productOption.category,
                        productOption.name
                    )
                )
            }
            // trim drops whitespace at both ends of the joined text, so an empty or null option
            // list gives an empty string; long option lists are cut to two lines and end in an
            // ellipsis.
            text = sb.toString().trim()
            maxLines = 2
            ellipsizeEnd = true
        }
    }

    fun buildQuantityText(): TextComponent.TextViewModel {
        // The quantity goes straight into the format with no range or null check.
        val quantity = dataModel.quantity

        TextComponentFactory.deprecated
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                )
            )
        ).apply {
            text = resources.getString(
                R.string.myaccount_quantity_colon,
                quantity
            )
        }
    }

    /**
     * Returns null when getWarrantyName gives null; otherwise it shows the protection plan label
     * and the warranty name through the generic colon format.
     */
    fun buildProtectionPlanText(): TextComponent.TextViewModel? = dataModel.getWarrantyName()?.let {
        TextComponentFactory.deprecated
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                )
            )
        ).apply {
            text = resources.getString(
                R.string.myaccount_generic_colon_format,
                resources.getString(R.string.myaccount_protection_plan),
                it
            )
        }
    }

    /**
     * The View argument is ignored; the callback receives whatever getProductInfo returns, which
     * the interface type allows to be null.
     */
    fun onProtectionPlanClick(v: View) {
        interactions.onProtectionPlanSelected(dataModel.getProductInfo())
    }

    fun buildAssemblyText(): TextComponent.TextViewModel {
        val year = dataModel.getServiceDate()
        val endHour = dataModel.getServiceEndTime()
        val startHour = dataModel.getServiceStartTime()

        // Both candidate strings are formatted before the choice is made, so the date and both
        // times are read even for the branch that is not shown.
        val startToEnd = resources.getString(
            R.string.myaccount_date_arriving_between_time_and_time,
            year,
            endHour,
            startHour
        )
        val startOnly = resources.getString(
            R.string.myaccount_two_string_comma,
            year,
            endHour
        )
        TextComponentFactory.deprecated
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                )
            )
        ).apply {
            text = resources.getString(
                R.string.myaccount_generic_colon_format,
                resources.getString(R.string.myaccount_assembly),
                if (dataModel.getServiceStartTime()?.isNotEmpty() == true) {
                    startToEnd
                } else {
                    startOnly
                }
            )
        }
    }

    /**
     * Always built, whatever the data; the click calls onAssemblyInstructions only when
     * getAssemblyInstructionsUrl is non-null and does nothing otherwise.
     */
    fun buildAssemblyInstructionsAction(): ActionTextComponent.ViewModel = ActionTextComponent.ViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
            )
        )
    ).apply {
        text = resources.getString(R.string.myaccount_assembly_instructions)
        gravity = Gravity.START
        onClick {
            dataModel.getAssemblyInstructionsUrl()?.let { url -> interactions.onAssemblyInstructions(url) }
        }
    }

    /**
     * Built only when sku, manufacturer and name are all non-null, and otherwise null so the
     * action is left out; the click passes the whole order item, not one field of it.
     */
    fun buildBuyItAgainAction(): ActionTextComponent.ViewModel? =
        if (dataModel.sku != null && dataModel.manufacturer != null && dataModel.name != null) {
            ActionTextComponent.ViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                        fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                    )
                )
            ).apply {
                text = resources.getString(R.string.myaccount_buy_it_again)
                gravity = Gravity.START
                onClick {
                    interactions.onBuyItAgain(dataModel)
                }
            }
        } else {
            null
        }
}
