/*
 * Copies a SelectableTextViewModel's state onto a SwitchComponent. On each invoke it also rebuilds
 * the track and thumb tint lists from TextColor tokens resolved against the context. Other view
 * model types, or a null state, change nothing. The four state rows in each list cover every
 * enabled and checked pair, so exactly one row matches whatever state the switch is in.
 */
package app.component.foundational.selections

import android.content.Context
import android.content.res.ColorStateList

import app.design.token.TextColor
import app.productcard.adapters.ColorOpacity
import app.productcard.adapters.ComponentViewModel
import app.ui.components.extensions.resolveColor
import app.ui.selectabletext.SelectableTextViewModel

internal class SwitchBinder(
    private val switchComponent: SwitchComponent,
    private val context: Context
) : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        (viewModel as? SelectableTextViewModel)?.viewModelState?.let { state ->
            switchComponent.run {
                isEnabled = state.enabled
                isChecked = state.selected
                // Not clickable, so taps do not flip it; its position follows only state.selected.
                isClickable = false

                // On the track, both disabled rows use ink tint at opacity 102, enabled and
                // checked uses primary at 128, and enabled and unchecked uses solid ink tint. The
                // disabled rows match here and in the thumb list, so a disabled switch shows the
                // same colours whether it is checked or not.
                trackTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        ColorOpacity.withOpacity(context, TextColor.InkTintColor, 102),
                        ColorOpacity.withOpacity(context, TextColor.PrimaryColor, 128),
                        TextColor.InkTintColor.resolveColor(context).colorInt,
                        ColorOpacity.withOpacity(context, TextColor.InkTintColor, 102)
                    )
                )

                // On the thumb, enabled and checked is primary, enabled and unchecked is surface,
                // and both disabled rows are alternate surface.
                thumbTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        TextColor.AlternateSurfaceColor.resolveColor(context).colorInt,
                        TextColor.PrimaryColor.resolveColor(context).colorInt,
                        TextColor.SurfaceColor.resolveColor(context).colorInt,
                        TextColor.AlternateSurfaceColor.resolveColor(context).colorInt
                    )
                )

                if (!state.animated) jumpDrawablesToCurrentState()
            }
        }
    }
}
