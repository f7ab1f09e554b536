/*
 * Builds the welcome block from its data model at construction: a title, a regular-weight
 * subheader and a flagged image, each exposed as a ready component.
 */
package app.productcard.zones

import app.ar.util.createTitleText
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.sales.meltafen.promo.model.MeltafenObveZaWelcomeDataModel as ObveZaWelcome
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory

class ObveZaWelcomeViewModel(obveZaWelcomeDataModel: ObveZaWelcome) : BaseViewModel<ObveZaWelcome>(obveZaWelcomeDataModel) {

    val titleViewModel = TextComponentFactory.createTitleText()
        .apply {
            text = obveZaWelcomeDataModel.headerTitle
        }

    val subHeaderTextViewModel = TextComponentFactory.run {
        // reset runs on the shared factory right before this text component is created.
        reset()
        createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
    }
        .apply {
            text = obveZaWelcomeDataModel.subHeaderText
        }

    val welcomeImageViewModel = ImageComponentFactory.createFlaggedImage()
        .apply {
            // The flagged image variant is used here, with the image id passed in string form.
            imageIreId = obveZaWelcomeDataModel.imageIreId.toString()
        }
}
