/*
 * Behaves as a String callback, so an instance can be passed wherever a (String) -> Unit is
 * expected. Each call swaps the component's view model for a newly built one.
 */
package app.pdp.imagecarousel.ui

import app.components.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.SpacingStyle as Spacing
import app.design.token.Spacing as Spacing2
import com.eldaza.component.foundational.text.TextComponent

/**
 * Shows the given message on the text component styled as a sale label.
 */
class SaleLabelUpdater(
    private val component: TextComponent
) :
    (String) -> Unit {
    override fun invoke(message: String) {
        TextComponentFactory.deprecated
        // Every call builds a fresh view model with a white label colour, size 1000, regular
        // style, the sale-label background, compact top and bottom padding, no left padding and
        // margin_2 on the right.
        with(TextComponentFactory.createTextComponent(
            style =
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.WhiteLabelFontColor,
                    fontSize = FontSize.Size1000,
                    fontStyle = FontStyle.Regular
                ),
                0,
                0,
                backgroundDrawableRes = R.drawable.components_foundational_sale_label_background,
                paddingTop = Spacing.CompactSpacing.spacing.resId,
                paddingBottom = Spacing.CompactSpacing.spacing.resId,
                paddingLeft = Spacing2.Spacing0.resId,
                paddingRight = R.dimen.components_foundational_margin_2
            )
        )) {
            // The text is set on the new model before it is attached, and attaching it replaces
            // whatever view model the component had.
            text = message
            component.componentViewModel = this
        }
    }
}
