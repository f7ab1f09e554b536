package app.ar.util

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.text.TextComponent

/**
 * Builds a section-title text component from a freshly reset factory, so nothing set up for an
 * earlier component carries over into this one.
 */
fun createTextComponentBAfterReset(factory: TextComponentFactory): TextComponent.TextViewModel {
    factory.reset()
    return with(factory) { TitleTextStyle.TitleSectionStyle().createTextComponent() }
}

/**
 * A price line: bold, paragraph-sized, in the default label colour (callers recolour a sale price).
 */
fun createPriceTextComponent(factory: TextComponentFactory): TextComponent.TextViewModel =
    factory.create(
        app.textcomponent.style.SpacedTextStyle(
            app.design.token.FontAttributes(
                app.design.token.TextColor.FontColor.DefaultLabelFontColor,
                app.design.token.TextStyle.Size1000,
                app.design.token.FontStyle.Bold,
            )
        )
    )
