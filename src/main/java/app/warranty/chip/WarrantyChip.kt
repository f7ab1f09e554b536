/*
 * A Material chip that carries a warranty sku and restyles itself from its selected state.
 * setIsSelected stores the state and then reapplies the text appearance, the background colour
 * state list and a muted-ink stroke.
 */
package app.warranty.chip

import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.R
import app.design.token.TextColor.InkMutedColor
import app.ui.components.extensions.resolveColor
import com.google.android.material.chip.Chip

/** Chip for Warranty Domain */

class WarrantyChip(context: Context) : Chip(context, null) {
    private companion object {
        const val STROKE_WIDTH = 1f
    }

    /**
     * An empty sku marks the "no plan" chip built by WarrantyChipFactory.
     */
    var sku: String = ""

    /**
     * Use this rather than setting isSelected alone, because the text appearance is only picked
     * when applyStyle runs.
     */
    fun setIsSelected(selected: Boolean) {
        isSelected = selected
        applyStyle()
    }

    /**
     * Update style of this Chip based on whether it has been selected
     */
    fun applyStyle() {
        setTextAppearance(
            if (isSelected) R.style.LegacyTextAppearance_LabelMediumReversed
            else R.style.LegacyTextAppearance_LabelMedium
        )
        chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.warranties_domain_chip_background_color_state_list)
        chipStrokeColor = InkMutedColor.resolveColor(context).toColorStateList()
        // Chip stroke width is given in pixels, so this draws a 1-pixel border.
        chipStrokeWidth = STROKE_WIDTH
    }
}
