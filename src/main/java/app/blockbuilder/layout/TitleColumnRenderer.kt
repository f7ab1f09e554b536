package app.blockbuilder.layout

import app.component.foundational.text.TextComponentFactory
import app.experience.network.ComponentBindings
import app.blockbuilder.BlockGroups
import app.fetch.action.ActionObserver
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing1000
import app.design.token.Spacing2000
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import blockbuilder.model.BlockBuilderHeroDataModel
import com.airbnb.epoxy.ModelCollector as q0

class TitleColumnRenderer(
    private val data: BlockBuilderHeroDataModel,
    private val actions: ActionObserver
) : (q0) -> Unit {

    /**
     * Adds the hero title text, then a row holding the shop-all button. Both ids are derived from
     * the hero block id plus a distinct suffix.
     */
    override fun invoke(collector: q0) {
        val titleId = ComponentBindings.joinTokens(data.getId(), "title")
        val textFactory = TextComponentFactory
        textFactory.getDeprecated()
        val fontAttributes = FontAttributes(TextColor.FontColor.WhiteLabelFontColor, TextStyle.Size4000, FontStyle.Bold)
        val heroData = data
        val title = textFactory.createTextComponent(SpacedTextStyle(fontAttributes))
        title.setText3(heroData.getTitle())
        val bottomSpacing = Spacing2000
        // Spacing1000 goes in the first padding slot and Spacing2000 in the last, which separates
        // the title from the button row.
        ComponentBindings.applyPaddings(title, Spacing1000, null, null, bottomSpacing)
        ComponentBindings.addText(collector, titleId, title)
        BlockGroups.rowGroup(collector, ComponentBindings.joinTokens(data.getId(), "cta-container"), ShopAllButtonRow(data, actions))
    }
}
