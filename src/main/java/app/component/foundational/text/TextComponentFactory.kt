package app.component.foundational.text

import com.eldaza.component.foundational.text.TextComponent

import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.BaseTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle

object TextComponentFactory {
    val deprecated = TextComponentPresets

    /**
     * This is a member extension, so callers need with(TextComponentFactory) to reach it, as the
     * presets do.
     */
    fun BaseTextStyle<TextComponent.TextViewModel.ViewModelState>.createTextComponent(): TextComponent.TextViewModel {
        return TextComponent.TextViewModel(this)
    }

    /**
     * Same as the member extension, called with the style as argument.
     */
    @JvmName("createTextComponentFor")
    fun createTextComponent(style: BaseTextStyle<TextComponent.TextViewModel.ViewModelState>): TextComponent.TextViewModel =
        style.createTextComponent()

    fun create(style: BaseTextStyle<TextComponent.TextViewModel.ViewModelState>): TextComponent.TextViewModel =
        style.createTextComponent()

    /** The deprecated presets' text view model, called here with the style as argument. */
    fun createDeprecated(style: BaseTextStyle<TextComponent.TextViewModel.ViewModelState>): TextComponent.TextViewModel =
        deprecated.createTextComponent(style)

    /**
     * A text view model in the default spaced style.
     */
    fun createTextComponent(): TextComponent.TextViewModel = defaultStyle().createTextComponent()

    /**
     * Body copy: paragraph-sized regular text in the default label colour.
     */
    fun createBody(): TextComponent.TextViewModel = SpacedTextStyle(
        FontAttributes(
            fontColor = TextColor.FontColor.DefaultLabelFontColor,
            fontSize = TextStyle.paragraph,
            fontStyle = FontStyle.Regular
        )
    ).createTextComponent()

    /**
     * A headline in the page-title style.
     */
    fun createHeadline(): TextComponent.TextViewModel = TitleTextStyle.TitlePageStyle().createTextComponent()

    /**
     * The spaced style with no font attributes of its own.
     */
    fun defaultStyle(): SpacedTextStyle = SpacedTextStyle()

    /**
     * Callers reset, initialize or prepare the factory before building. It keeps no state between
     * calls (each view model is built only from the style passed in), so there is nothing to clear.
     */
    fun reset() = Unit

    fun initialize() = Unit

    fun prepare() = Unit

    fun ensureInitialized() = Unit

    /**
     * Builds a text view model from the default spaced style, with no font attributes of its own,
     * then runs [configure] on it.
     */
    fun createTextWithReset(configure: TextComponent.TextViewModel.() -> Unit): TextComponent.TextViewModel {
        return SpacedTextStyle().createTextComponent().apply(configure)
    }

    /**
     * Resets the factory, then builds a text view model in the default spaced style.
     */
    fun createTextAfterReset(): TextComponent.TextViewModel {
        reset()
        return createTextComponent()
    }
}
