package app.component.foundational.text

import com.eldaza.component.foundational.text.TextComponent

import app.textcomponent.style.BaseTextStyle
import app.textcomponent.style.SpacedTextStyle

object TextComponentFactory {
    val deprecated = TextComponentPresets

    /**
     * Callers reset the factory before building a component so nothing set for an earlier one
     * carries over; this factory keeps no state between components, so there is nothing to clear.
     */
    fun reset() = Unit

    /**
     * Same as [reset]: callers make sure the factory is set up before building from it, and this
     * factory needs no setup.
     */
    fun initialize() = Unit

    fun ensureInitialized() = Unit

    /**
     * Builds a text view model from [style], for callers outside the member extension's scope.
     */
    fun createTextComponent(style: BaseTextStyle<*>): TextComponent.TextViewModel {
        return TextComponent.TextViewModel(style)
    }

    /**
     * This is a member extension, so callers need with(TextComponentFactory) to reach it, as the
     * presets do.
     */
    fun BaseTextStyle<TextComponent.TextViewModel.ViewModelState>.createTextComponent(): TextComponent.TextViewModel {
        return TextComponent.TextViewModel(this)
    }

    /**
     * Builds a text view model from the default spaced style, with no font attributes of its own,
     * then runs [configure] on it.
     */
    fun createTextWithReset(configure: TextComponent.TextViewModel.() -> Unit): TextComponent.TextViewModel {
        return SpacedTextStyle().createTextComponent().apply(configure)
    }
}
