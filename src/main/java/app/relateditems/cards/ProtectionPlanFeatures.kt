/*
 * Builds the features block of a protection plan: an includes heading, one FeatureItem per value
 * prop, and a learn-more link. A click on the link sends an empty name, an empty anchor SKU and a
 * URL joined from ProtectionPlanLinkCard's base and path constants. Unlike the link card, this URL
 * does not vary by store. The FLF flag is only stored and returned.
 */
package app.relateditems.cards

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.product2.StringIds
import app.productoptions2.ValuePropsSectionModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

/*
 * Features for a protection plan
 */
class ProtectionPlanFeatures(
        dataModel: ValuePropsSectionModel,
        private val resources: Resources,
        private val listener: LearnMoreListener,
        private val showFLF: Boolean
) : BaseViewModel<ValuePropsSectionModel>(dataModel) {

    fun isShowFLF(): Boolean {
        return showFLF
    }

    /**
     * Maps the value props, in order, to new FeatureItems on each call. Each item sets its text
     * once when it is built.
     */
    fun createFeatureItems(): List<FeatureItem> {
        return dataModel.valuePropDataModels.map {
            return@map FeatureItem(it)
        }
    }

    fun createLearnMoreLink(): ActionTextViewModel {
        val learnMoreLink = ActionTextViewModel(ActionTextStyle(
                drawableColor = FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular)))
        with(learnMoreLink) {
            text = resources.getString(StringIds.related_items_learn_more)
            // The listener runs on every tap and receives the same URL for every store.
            setClickListener {
                listener.onLearnMore("", "", "${ProtectionPlanLinkCard.LEARN_MORE_BASE}${ProtectionPlanLinkCard.LEARN_MORE_URL}")
            }
        }
        return learnMoreLink
    }

    /**
     * Heading text comes from resources, in the default colour and regular style.
     */
    fun createPlanIncludesText(): TextViewModel {
        val planIncludesText = TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(FontAttributes(
                        FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular)))
        with(planIncludesText) {
            text = resources.getString(StringIds.related_items_plan_includes)
        }
        return planIncludesText
    }
}
