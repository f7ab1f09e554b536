/*
 * Named text view model presets. Each one pairs a SpacedTextStyle or TitleTextStyle with fixed
 * font attributes and passes it to TextComponentFactory's createTextComponent. The configure
 * variants build the model first and then run the caller's block on it with apply. The block
 * therefore sees a model whose style is already set, and that same object is returned.
 */
package app.component.foundational.text

import com.eldaza.component.foundational.text.TextComponent

import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.BaseTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle

object TextComponentPresets {
    /**
     * A view model from the given style, the same as TextComponentFactory builds.
     */
    @JvmStatic
    fun createTextComponent(style: BaseTextStyle<TextComponent.TextViewModel.ViewModelState>): TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(style)

    /**
     * A form step's "n of m" progress line: bold default label text.
     */
    @JvmStatic
    fun createProgressText(factory: TextComponentFactory): TextComponent.TextViewModel =
        with(factory) {
            // The factory's createTextComponent is a member extension, so with(factory) is what
            // brings it into scope. The parameter can only be the TextComponentFactory object
            // itself.
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold)
            ).createTextComponent()
        }

    @JvmStatic
    fun createPrimary(configure: TextComponent.TextViewModel.() -> Unit): TextComponent.TextViewModel {
        // with(TextComponentFactory) puts the style extension in scope. apply(configure) comes
        // after the with block, so it runs on the built model rather than on the factory.
        return with(TextComponentFactory) {
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            ).createTextComponent()
        }.apply(configure)
    }

    @JvmStatic
    fun createSecondary(configure: TextComponent.TextViewModel.() -> Unit): TextComponent.TextViewModel {
        return with(TextComponentFactory) {
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            ).createTextComponent()
        }.apply(configure)
    }

    @JvmStatic
    fun createTertiary(configure: TextComponent.TextViewModel.() -> Unit): TextComponent.TextViewModel {
        return with(TextComponentFactory) {
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            ).createTextComponent()
        }.apply(configure)
    }

    @JvmStatic
    fun createEmpty(configure: TextComponent.TextViewModel.() -> Unit): TextComponent.TextViewModel {
        return with(TextComponentFactory) {
            // Uses the section-title style instead of explicit font attributes; configure runs
            // afterwards, as in the other presets.
            TitleTextStyle.TitleSectionStyle().createTextComponent()
        }.apply(configure)
    }
}
