/*
 * Copies a SelectableTextViewModel's state onto a CircleCheckMarkComponent and picks its button
 * drawable from the border type; other view model types, or a null state, change nothing.
 */
package app.component.foundational.selections

import com.eldaza.component.foundational.selections.microcomponents.CircleCheckMarkComponent

import app.productcard.adapters.ComponentViewModel
import app.ui.drawable.DrawableIds
import app.ui.selectabletext.BorderType
import app.ui.selectabletext.SelectableTextViewModel

internal class CircleCheckMarkBinder(
    private val component: CircleCheckMarkComponent
) : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        (viewModel as? SelectableTextViewModel)?.viewModelState?.let { state ->
            component.run {
                isEnabled = state.enabled
                isChecked = state.selected
                // Not clickable, so taps do not toggle it. The animated flag is not read here.
                isClickable = false
                setButtonDrawable(
                    when (state.borderType) {
                        // Only BorderType.NONE picks the borderless selector; every other border
                        // type gets the default one.
                        BorderType.NONE -> DrawableIds.components_foundational_circle_checkmark_selector_borderless
                        else -> DrawableIds.components_foundational_circle_checkmark_selector_default
                    }
                )
            }
        }
    }
}
