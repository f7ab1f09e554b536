/*
 * Builds the card rewards row of the cart: a bold title, a rewards-dollar line and one action
 * link, all fixed at construction from a RewardsRedemptionDataModel. The arePointsRedeemed flag
 * drives everything that varies. It picks the applied or redeem text, the link label (the
 * cart_remove or redeem string) and which callback a tap reaches. EldazaCardRewardsInteractions is
 * this item's only channel back to its owner.
 */
package app.cart.viewmodels

import android.content.res.Resources
import app.basket.shipments.RewardsRedemptionDataModel
import app.cart.R
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

class EldazaCardRewardsItem(
    dataModel: RewardsRedemptionDataModel,
    private val resources: Resources,
    val interactions: EldazaCardRewardsInteractions
) : BaseViewModel<RewardsRedemptionDataModel>(dataModel) {

    /**
     * The host implements these callbacks, and each tap calls exactly one of them.
     */
    interface EldazaCardRewardsInteractions {
        fun onRemoveClicked()
        fun onRedeemClicked()
    }

    /**
     * Runs before the text view models below are created, because Kotlin runs init blocks and
     * property initializers in declaration order.
     */
    init {
        TextComponentFactory.prepare()
    }

    val rewardsTitle: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))
    ).apply {
        text = resources.getString(R.string.eldaza_card_rewards)
    }

    val rewardsText: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply {
        // Shows the applied amount once points are redeemed, otherwise the amount on offer.
        text = if (dataModel.arePointsRedeemed) {
            dataModel.appliedRewardsDollarsText
        } else {
            dataModel.redeemRewardsDollarsText
        }
    }

    val actionText: ActionTextComponent.ViewModel = ActionTextComponent.ViewModel(
        ActionTextStyle(
            drawableColor = FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        val cartActionText = if (
            dataModel.arePointsRedeemed
        ) {
            R.string.cart_remove
        } else {
            R.string.redeem
        }
        text = resources.getString(cartActionText)
        // On a tap the link is first disabled and recoloured with the disabled font. Then the
        // callback matching the same flag that chose its label is called. Nothing in this class
        // enables it again.
        setActionClickListener {
            isEnabled = false
            fontAttributes = (
                FontAttributes(
                    FontColor.DisabledLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
            if (dataModel.arePointsRedeemed) {
                interactions.onRemoveClicked()
            } else {
                interactions.onRedeemClicked()
            }
        }
    }
}
