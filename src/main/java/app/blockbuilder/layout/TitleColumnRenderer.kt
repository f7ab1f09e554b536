/*
 * Fills a hero block's content column with a large, bold, white title and then with a row that
 * ShopAllButtonRow fills from the same data and actions.
 */
package app.blockbuilder.layout

import app.blockbuilder.rowGroup
import app.experience.network.addText
import app.experience.network.applyPaddings
import app.experience.network.joinTokens
import app.component.foundational.text.TextComponentFactory
import app.fetch.action.ActionObserver
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import blockbuilder.model.BlockBuilderHeroDataModel
import com.airbnb.epoxy.ModelCollector

/**
 * The data and actions are held only to be passed on, and only ShopAllButtonRow uses the actions.
 */
class TitleColumnRenderer(
    private val data: BlockBuilderHeroDataModel,
    private val actions: ActionObserver
) : (ModelCollector) -> Unit {

    override fun invoke(collector: ModelCollector) {
        val titleId = joinTokens(data.id, "title")
        val textFactory = TextComponentFactory
        textFactory.deprecated
        val fontAttributes = FontAttributes(TextColor.FontColor.WhiteLabelFontColor, TextStyle.Size4000, FontStyle.Bold)
        val heroData = data
        val title = textFactory.createTextComponent(SpacedTextStyle(fontAttributes))
        title.setText3(heroData.title)
        val bottomSpacing = Spacing2000
        // The paddings are passed by position: Spacing1000 first, two nulls, then Spacing2000
        // last. Which sides these are is decided by applyPaddings.
        title.applyPaddings(Spacing1000, null, null, bottomSpacing)
        collector.addText(titleId, title)
        // The row is added after the title, and its "cta-container" token keeps its id apart from
        // the title's.
        collector.rowGroup(joinTokens(data.id, "cta-container"), ShopAllButtonRow(data, actions))
    }
}
