/*
 * Copies a SelectableTextViewModel's enabled and selected flags onto a RadioButtonComponent, along
 * with the shared checkable tint; other view model types, or a null state, change nothing.
 */
package app.component.foundational.selections

import android.content.Context

import app.productcard.adapters.ComponentViewModel
import app.ui.components.extensions.ComponentExtensionsKt.createCheckableColorStates
import app.ui.selectabletext.SelectableTextViewModel

internal class RadioButtonBinder(
    private val radioButton: RadioButtonComponent,
    private val context: Context
) : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        (viewModel as? SelectableTextViewModel)?.viewModelState?.let { state ->
            radioButton.run {
                isEnabled = state.enabled
                isChecked = state.selected
                isClickable = false
                buttonTintList = createCheckableColorStates(radioButton, context)
                // With animation off, the drawables snap straight to the new state. This runs
                // after isChecked so that it jumps to that state.
                if (!state.animated) jumpDrawablesToCurrentState()
            }
        }
    }
}
