/*
 * Renders a placeholder for a missing block as a padded column holding two texts: a title that
 * names the block and a description that shows the block model's string form.
 */
package app.blockbuilder.layout

import app.blockbuilder.columnGroupWithToken
import app.experience.network.addText
import app.experience.network.joinTokens
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import blockbuilder.model.BlockBuilderMissingBlockDataModel
import com.airbnb.epoxy.ModelCollector

object MissingBlockRenderer {

    private const val CONTENT_TOKEN = "missing-block-content"
    private const val TITLE_TOKEN = "missing-block-title"
    private const val DESCRIPTION_TOKEN = "missing-block-description"

    fun renderMissingBlock(collector: ModelCollector, data: BlockBuilderMissingBlockDataModel) {
        // The column, the title and the description all build their ids from data.id with
        // different tokens, so each model gets a distinct id within the block.
        collector.columnGroupWithToken(data.id, CONTENT_TOKEN, MissingBlockContainerModifier) {
            val column = this
            val titleId = joinTokens(data.id, TITLE_TOKEN)
            val textFactory = TextComponentFactory
            textFactory.deprecated
            val titleData = data
            val title = textFactory.deprecated.createPrimary {}
            // For a block named "Hero" the title reads "Missing block (Hero)".
            title.setText3("Missing block (" + titleData.name + ')')
            column.addText(titleId, title)
            val descriptionId = joinTokens(data.id, DESCRIPTION_TOKEN)
            val descriptionData = data
            val description = textFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
            // The description is the model's toString(), which can be long, so it is limited to
            // three lines with an ellipsis at the end.
            description.setText3(descriptionData.model.toString())
            description.maxLines = 3
            description.ellipsizeEnd = true
            column.addText(descriptionId, description)
        }
    }
}
