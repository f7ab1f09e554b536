/*
 * Copies a SelectableTextViewModel's enabled and selected flags onto a CheckBoxComponent; other
 * view model types, or a null state, change nothing.
 */
package app.component.foundational.selections

import android.content.Context

import app.productcard.adapters.ComponentViewModel
import app.ui.components.extensions.ComponentExtensionsKt.createCheckableColorStates
import app.ui.selectabletext.SelectableTextViewModel

internal class CheckBoxBinder(
    private val checkBox: CheckBoxComponent,
    private val context: Context
) : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        (viewModel as? SelectableTextViewModel)?.viewModelState?.let { state ->
            checkBox.run {
                isEnabled = state.enabled
                isChecked = state.selected
                // Not clickable, so a tap on the box cannot toggle it; its checked state follows
                // only state.selected.
                isClickable = false
                buttonTintList = createCheckableColorStates(checkBox, context)
                if (!state.animated) jumpDrawablesToCurrentState()
            }
        }
    }
}
