package app.component.foundational.text

import com.eldaza.component.foundational.text.TextComponent

import app.textcomponent.style.BaseTextStyle

object TextComponentFactory {
    val deprecated = TextComponentPresets

    /**
     * This is a member extension, so callers need with(TextComponentFactory) to reach it, as the
     * presets do.
     */
    fun BaseTextStyle<TextComponent.TextViewModel.ViewModelState>.createTextComponent(): TextComponent.TextViewModel {
        return TextComponent.TextViewModel(this)
    }
}
