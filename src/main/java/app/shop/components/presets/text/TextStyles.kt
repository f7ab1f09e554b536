package app.shop.components.presets.text

import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.text.TextComponent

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

    /**
     * Title text: the section title style.
     */
    val title: TitleTextStyle
        get() = TitleTextStyle.TitleSectionStyle()
}

/**
 * A text view model in the title style of [styles].
 */
fun TextComponentFactory.titleText(styles: TextStyles): TextComponent.TextViewModel =
    createTextComponent(styles.title)

/**
 * A text view model in the primary (body) style of [styles].
 */
fun TextComponentFactory.bodyText(styles: TextStyles): TextComponent.TextViewModel =
    createTextComponent(styles.primary)
