/*
 * Turns one perk into display state for a row: a title, an optional subtitle, and two check images
 * that show whether each card includes the perk. The hasSubtitle flag drives three things
 * together: the title's gravity, the top margin and the subtitle's visibility. With a subtitle,
 * the title sits just above it; without one, the title is centered alone. Both texts go through
 * the optional HTML formatter and fall back to empty strings.
 */
package app.cardchoice.view

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import com.eldaza.jossandmain.R
import app.citi.application.submit.HtmlTextFormatter
import app.citi.cardchoice.model.PerkModel
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class PerkItem(dataModel: PerkModel, resources: Resources, htmlTextFormatter: HtmlTextFormatter?) : BaseViewModel<PerkModel>(dataModel) {
    /**
     * This runs before the text components below are created, since initializers execute in
     * declaration order.
     */
    init {
        TextComponentFactory.prepare()
    }

    /**
     * Only the part of the title before the first "<br>" is shown: "Free<br>shipping" gives
     * "Free", and a title without "<br>" is used whole.
     */
    val perkText: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size3000, FontStyle.Bold)))
            .apply {
                // The safe call skips the argument, so the subtitle below is only formatted when a
                // formatter is present. A null subtitle then gives an empty string, whatever
                // hasSubtitle says.
                text = htmlTextFormatter?.formatHtml(dataModel.title.substringBefore("<br>")) ?: ""
                textGravity = if (dataModel.hasSubtitle) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.CENTER
            }

    /**
     * A float in pixels: the Spacing1000 dimension when there is a subtitle, and the Spacing0
     * dimension when there is none.
     */
    val perkTopMargin = resources.getDimension(if (dataModel.hasSubtitle) Spacing.Spacing1000.resId else Spacing.Spacing0.resId)

    val perkSubtext: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
            .apply {
                text = dataModel.subtitle?.let { htmlTextFormatter?.formatHtml(it) } ?: ""
                textGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }

    val subtextVisibility = if (dataModel.hasSubtitle) View.VISIBLE else View.GONE

    val mastercardEnabled: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
        // A value of 0 leaves no drawable id for a perk the card lacks; the content description is
        // set either way.
        drawableResId = if (dataModel.mastercardIncluded) R.drawable.credit_card_ic_check else 0
        contentDescription = resources.getString(R.string.credit_card_checkmark_image_content_description)
    }

    val wfccEnabled: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
        drawableResId = if (dataModel.wfccIncluded) R.drawable.credit_card_ic_check else 0
        contentDescription = resources.getString(R.string.credit_card_checkmark_image_content_description)
    }
}
