package app.cart.viewmodels

import android.content.res.Resources
import android.view.Gravity
import app.basket.shipments.RewardsDataModel
import app.cart.R
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.ThemedStyle as TextAppearance
import app.design.token.TextStyle
import app.disclosure.DisclosureSuperscriptFormatter
import app.price.PriceFormatter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent
import app.ui.R as UiR

class RewardsSummaryItem(
    dataModel: RewardsDataModel,
    private val resources: Resources,
    private val spanHelper: DisclosureSuperscriptFormatter,
    private val priceFormatter: PriceFormatter
) : BaseViewModel<RewardsDataModel>(dataModel) {

    /**
     * Initializers run in declaration order, so each prepare call comes before the create that
     * follows it.
     */
    init {
        TextComponentFactory.prepare()
    }

    val rewardsDollars: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply {
        text = "+".plus(priceFormatter.formatDisplayPrice(dataModel.rewardsDollarsEarned, true))
        // Digits on both sides of the decimal point decide the text size
        val digitsInDecimal = if (dataModel.rewardsDollarsEarned != 0.0) {
            // Counts the characters of Double.toString on each side of the dot: 12.5 gives 2+1 =
            // 3, 100.0 gives 3+1 = 4, 1234.56 gives 4+2 = 6. A minus sign is counted too.
            val amountStrings = dataModel.rewardsDollarsEarned.toString().split(".")
            if (amountStrings.size > 1) {
                amountStrings[0].length + amountStrings[1].length
            } else {
                amountStrings[0].length
            }
        } else {
            // Zero counts as one digit.
            1
        }

        // Up to five counted digits use the large title; 1234.56 (6) drops to the medium title.
        textStyle.textAppearance = if (digitsInDecimal <= DIGIT_LIMIT_FOR_REWARDS_AMOUNT) {
            TextAppearance(UiR.style.LegacyTextAppearance_TitleLarge)
        } else {
            TextAppearance(UiR.style.LegacyTextAppearance_TitleMedium)
        }
        styleAttr = UiR.attr.styleRes
        textGravity = Gravity.CENTER
    }

    init {
        TextComponentFactory.prepare()
    }

    val rewardsDollarsSubtitle: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply {
        text = resources.getString(R.string.citi_rewards_text_rewards_dollars_subtitle)
        textGravity = Gravity.CENTER
    }

    init {
        TextComponentFactory.prepare()
    }

    /**
     * Disclosure superscripts are applied to the rewards text once, at construction.
     */
    val rewardsConfirmationText: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply {
        text = spanHelper.applySuperscripts(
            dataModel.rewardsText,
            dataModel.disclosures
        )
    }

    companion object {
        private const val DIGIT_LIMIT_FOR_REWARDS_AMOUNT = 5
    }
}
