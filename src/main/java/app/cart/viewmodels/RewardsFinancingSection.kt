/*
 * Builds the financing choices section from a FinancingOffersDataModel. It holds a heading, a
 * rewards group, a promotional financing group, a major purchase group and an or label. Each group
 * is a list of RewardOptionItem built from the matching offers. All of them share one interactions
 * object, so a tap in any group reaches the same onRewardOptionSelected. Every value is computed
 * once at construction, and the constructor parameters are not kept as properties.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.View
import app.basket.shipments.FinancingOffersDataModel
import app.cart.R
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.disclosure.DisclosureSuperscriptFormatter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent

open class RewardsFinancingSection(
    dataModel: FinancingOffersDataModel,
    resources: Resources,
    spanHelper: DisclosureSuperscriptFormatter,
    interactions: RewardsFinancingInteractions
) : BaseViewModel<FinancingOffersDataModel>(dataModel) {

    /**
     * Adds nothing to RewardOptionInteractions, so one implementation serves every option row in
     * this section.
     */
    interface RewardsFinancingInteractions : RewardOptionItem.RewardOptionInteractions

    /**
     * Runs before the first create call, because initializers run top to bottom.
     */
    init {
        TextComponentFactory.prepare()
    }

    open val title: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))
    ).apply {
        text = resources.getString(R.string.citi_financing_you_qualify_for_rewards_or_financing)
    }

    open val rewardsTitle: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))
    ).apply {
        text = resources.getString(R.string.citi_financing_rewards)
    }

    /**
     * The rewards group always holds exactly one item, built from rewardsOffer.
     */
    open val rewardsOptions: List<RewardOptionItem> = listOf(RewardOptionItem(dataModel.rewardsOffer, spanHelper, interactions))

    /**
     * GONE rather than INVISIBLE, so a hidden group takes no layout space; the option list below
     * is built either way.
     */
    open val promotionalFinancingVisibility = if (dataModel.hasPromotionalOffers) View.VISIBLE else View.GONE

    open val promotionalFinancingTitle: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))
    ).apply {
        text = resources.getString(R.string.citi_financing_promotional_financing_title)
    }

    open val promotionalFinancingSubTitle: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply {
        text = resources.getString(R.string.citi_financing_promotional_financing_subtitle)
    }

    open val promotionalFinancingOptions: List<RewardOptionItem> =
        dataModel.promotionalFinancingOffers.map { RewardOptionItem(it, spanHelper, interactions) }

    /**
     * Calls prepare again before the or label and the major purchase views are created.
     */
    init {
        TextComponentFactory.prepare()
    }

    open val orViewModel: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))
    ).apply {
        text = resources.getString(R.string.citi_financing_or)
    }

    /**
     * The same VISIBLE or GONE choice, driven by hasMajorPurchaseOffers.
     */
    open val majorPurchaseFinancingVisibility = if (dataModel.hasMajorPurchaseOffers) View.VISIBLE else View.GONE

    open val majorPurchaseFinancingTitle: TextComponent.TextViewModel = TextComponentFactory.create(
        SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))
    ).apply {
        text = resources.getString(R.string.citi_financing_major_purchase_financing_title)
    }

    open val majorPurchasePromotionOptions: List<RewardOptionItem> =
        dataModel.majorPurchaseOffers.map { RewardOptionItem(it, spanHelper, interactions) }
}
