/*
 * Holds text and subtext color resources for a toggle, both defaulting to DrawableIds selector
 * colors.
 */
package app.toggle

import androidx.annotation.ColorRes
import app.ui.drawable.DrawableIds

abstract class ToggleColorSet(
    @ColorRes val textColorRes: Int = DrawableIds.components_foundational_selector_black_color,
    @ColorRes val subtextColorRes: Int = DrawableIds.components_foundational_selector_black_tint_1_color
) {

}
