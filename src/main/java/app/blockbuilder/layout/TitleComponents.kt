/*
 * Adds a section title text for any titled block. It uses TitleSectionStyle, the block's title and
 * fixed paddings of Spacing1000, Spacing5000, Spacing1000 and Spacing2000, in argument order.
 */
package app.blockbuilder.layout

import app.experience.network.addText
import app.experience.network.applyPaddings
import app.experience.network.joinTokens
import app.component.foundational.text.TextComponentFactory
import app.design.token.Spacing as Spacing2
import app.textcomponent.style.TitleTextStyle
import blockbuilder.model.TitledBlockModel
import com.airbnb.epoxy.ModelCollector

object TitleComponents {
    private const val TITLE_TOKEN = "-title"
    fun addTitle(
        modelCollector: ModelCollector, 
        data: TitledBlockModel) {
        // The text id joins the block id with the literal "-title". DeviceInfoRowFactory and
        // LabelCarouselFactory call this before adding their own models, so the title is added
        // first.
        modelCollector.addText(joinTokens(data.id, "-title"),
            TextComponentFactory.createTextComponent(
                TitleTextStyle.TitleSectionStyle()
            ).apply {
                // Text and padding go on the component's text model.
                text = data.title
                this.applyPaddings(Spacing2.Spacing1000, 
                    Spacing2.Spacing5000, 
                    Spacing2.Spacing1000, 
                    Spacing2.Spacing2000
                )
            }
        )
    }
}
