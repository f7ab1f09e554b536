package app.shop.components.presets.text

import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle

/**
 * The preset text styles by role.
 */
object TextStyles {

    /**
     * Primary text: the default label colour at paragraph size in the regular font.
     */
    val primary: SpacedTextStyle
        get() = SpacedTextStyle(
            FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)
        )
}
