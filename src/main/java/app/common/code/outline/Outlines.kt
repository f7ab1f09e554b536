package app.common.code.outline

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.text.TextComponent

/**
 * Text components for the two subhead levels of a form outline: the first is a sub-section title,
 * the second plain body text under it.
 */
object Outlines {
    fun createSubheadOneText(factory: TextComponentFactory): TextComponent.TextViewModel =
        with(factory) { TitleTextStyle.TitleSubSectionStyle().createTextComponent() }

    fun createSubheadTwoText(factory: TextComponentFactory): TextComponent.TextViewModel =
        with(factory) { SpacedTextStyle().createTextComponent() }
}
