package app.common.text.util

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.text.TextComponent

/**
 * A page-title text component (style A) from a freshly reset factory, so nothing set up for an
 * earlier component carries over into this one.
 */
fun TextComponentFactory.createTextComponentAAfterReset(): TextComponent.TextViewModel {
    reset()
    return TitleTextStyle.TitlePageStyle().createTextComponent()
}

/**
 * A section-title text component (style B), then [configure] run on it. The factory is not reset
 * first.
 */
fun TextComponentFactory.createTextComponentB(
    configure: TextComponent.TextViewModel.() -> Unit = {}
): TextComponent.TextViewModel = TitleTextStyle.TitleSectionStyle().createTextComponent().apply(configure)
