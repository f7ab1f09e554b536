/*
 * Applies a DividerViewModel's style to a divider view: full width, a height and side margins
 * taken from the style's dimension resources, and the style's colour as the background. Top and
 * bottom margins already on the view are read first and written back unchanged, so only the sides
 * change. A model of any other type is ignored.
 */
package app.ui.divider

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.productcard.adapters.ComponentViewModel
import app.ui.components.extensions.resolveColor
import app.util.ui.roundToPixels
import com.eldaza.component.foundational.divider.DividerComponent

class DividerLayoutApplier(
    private val component: DividerComponent,
    private val context: Context,
) : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
        val dividerViewModel = viewModel as? DividerComponent.DividerViewModel ?: return
        val dividerHeight = component.resources.getDimension(dividerViewModel.style.heightRes)
        // The height is rounded by roundToPixels, while the side margins below are truncated by
        // toInt, so 7.8 becomes 7.
        val heightInPixels = roundToPixels(dividerHeight)

        val leftMarginInPixels =
            component.resources.getDimension(dividerViewModel.style.leftRes).toInt()
        val rightMarginInPixels =
            component.resources.getDimension(dividerViewModel.style.rightRes).toInt()

        // These are read before layoutParams is replaced, because fresh LinearLayout params would
        // carry zero margins.
        val topMarginInPixels = (component.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val bottomMarginInPixels =
            (component.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        // Existing params are changed in place and assigned back, which makes the view lay out
        // again. When the view has no params, LinearLayout params are created.
        component.layoutParams = component.layoutParams?.apply {
            width = MATCH_PARENT
            height = heightInPixels
        } ?: LinearLayout.LayoutParams(
            MATCH_PARENT,
            heightInPixels,
        )
        (component.layoutParams as? FrameLayout.LayoutParams)?.setMargins(
            leftMarginInPixels,
            topMarginInPixels,
            rightMarginInPixels,
            bottomMarginInPixels,
        )
        (component.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            leftMarginInPixels,
            topMarginInPixels,
            rightMarginInPixels,
            bottomMarginInPixels,
        )

        component.setBackgroundColor(dividerViewModel.style.dividerColor.resolveColor(context).colorValue)
    }
}
