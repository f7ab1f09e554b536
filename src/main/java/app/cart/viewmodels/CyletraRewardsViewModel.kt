/*
 * Turns a rewards summary into three text components: the points earned with a leading plus sign,
 * a fixed label, and a confirmation sentence built from a string resource. All text is set once at
 * construction from the base class's dataModel, and the first two are centered.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.Gravity
import app.common.text.util.createTextComponentAAfterReset
import app.core.cart.R
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.financing.offers.CyletraRewardsTextDataModel as RewardsSummary
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class CyletraRewardsViewModel(cyletraRewardsDataModel: RewardsSummary,
                              resources: Resources
) : BaseViewModel<RewardsSummary>(cyletraRewardsDataModel) {

    /**
     * The value is concatenated after a plus sign with no number formatting, so 250 shows as
     * "+250".
     */
    val rewardsPoints: TextViewModel = TextComponentFactory.createTextComponentAAfterReset().apply {
        text = "+" + dataModel.potentialRewardsEarned
        textGravity = Gravity.CENTER
    }

    /**
     * Resets the shared factory before creating this component, as rewardsConfirmationText does
     * too.
     */
    val rewardsPointsSubtitle: TextViewModel = TextComponentFactory.run {
        reset()
        createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, FontSize.paragraph, FontStyle.Regular)))
    }.apply {
        text = resources.getString(R.string.cyletra_reward_points_label)
        textGravity = Gravity.CENTER
    }

    val rewardsConfirmationText: TextViewModel = TextComponentFactory.run {
        reset()
        createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, FontSize.paragraph, FontStyle.Regular)))
    }.apply {
        // Both values are converted with toString() and passed as format arguments with the
        // percentage first, so for 5 and 250 the resource receives "5" and "250".
        val text = resources.getString(
                R.string.cyletra_rewards_confirmation_text,
                dataModel.rewardsPercentage.toString(),
                dataModel.potentialRewardsEarned.toString()
        )
        this.text = text
    }

}
