/*
 * Renders one product card as three stacked models: an image, a bold title and a regular
 * description. Each model id is the card id joined with its own token ("card-image", "title",
 * "description"). That keeps the three ids apart within a card, and the ids of different cards
 * differ as their card ids do. Both texts use DefaultLabelFontColor at Size1000 and differ only in
 * font weight.
 */
package app.blockbuilder.layout

import app.experience.network.addImage
import app.experience.network.addText
import app.experience.network.applyHorizontalPadding
import app.experience.network.joinTokens
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.core.components.res.DimenResources
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.setImageDimensions
import app.ui.image.ImageComponentFactory
import blockbuilder.model.CardDataModel
import com.airbnb.epoxy.ModelCollector

class ProductCardLayout(private val data: CardDataModel) : (ModelCollector) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector) {
        modelCollector.addImage(joinTokens(data.id, "card-image"),
            ImageComponentFactory.createImage()
                .apply {
                    // No bitmap is supplied; the image is identified only by data.image.ireId and
                    // sized from the medium product card dimension.
                    bitmap = null
                    imageIreId = data.image.ireId
                    setImageDimensions(
                        DimenResources.components_common_product_card_medium_image_size
                    )
                    applyCommonAttrs(CommonAttrsModifier)
                }
        )
        // Runs before either createTextComponent call below, so the text factory is initialized
        // before the first text component is made.
        TextComponentFactory.ensureInitialized()
        modelCollector.addText(joinTokens(data.id, "title"),
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.DefaultLabelFontColor, 
                        TextStyle.Size1000, 
                        FontStyle.Bold
                    )
                )
            ).apply {
                text = data.title
                // The title passes defaultPadding as the first two arguments of
                // applyHorizontalPadding.
                this.applyHorizontalPadding(defaultPadding, 
                    defaultPadding
                )
            }
        )
        modelCollector.addText(joinTokens(data.id, "description"),
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        FontColor.DefaultLabelFontColor, 
                        TextStyle.Size1000, 
                        FontStyle.Regular
                    )
                )
            ).apply {
                text = data.description
                // The description names bottom explicitly, so its bottom padding is
                // defaultPadding, placed after the same first argument used by the title.
                this.applyHorizontalPadding(defaultPadding, 
                    bottom = defaultPadding
                )
            }
        )
    }
}
