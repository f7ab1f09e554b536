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
