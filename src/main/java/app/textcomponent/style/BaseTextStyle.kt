/*
 * Sealed base for text styles: each exposes a state provider, and two styles are equal and hash
 * alike when their state providers are equal.
 */
package app.textcomponent.style

import com.eldaza.component.foundational.text.TextComponent.TextViewModel.ViewModelState

sealed class BaseTextStyle<out T : BaseTextStyle.TextStateProvider> {
    abstract val stateProvider: T
    interface TextStateProvider {
        val textState: ViewModelState
    }
    override fun equals(other: Any?) = other is BaseTextStyle<*> && stateProvider == other.stateProvider

    override fun hashCode() = stateProvider.hashCode()
}
