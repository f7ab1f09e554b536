package app.ar.util

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.text.TextComponent

/**
 * Text model styled as a section header, such as the title above a carousel.
 */
fun TextComponentFactory.createHeaderText(): TextComponent.TextViewModel =
    TitleTextStyle.TitleSectionStyle().createTextComponent()

/**
 * Text model styled as a page title.
 */
fun TextComponentFactory.createTitleText(): TextComponent.TextViewModel =
    TitleTextStyle.TitlePageStyle().createTextComponent()
