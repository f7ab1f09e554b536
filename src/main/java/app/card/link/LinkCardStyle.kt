/*
 * Fixed visibilities for the link card's left image, right image and icon, plus text, subtext and
 * arrow resources with shared defaults.
 */
package app.card.link

import app.productcard.DrawableIds

abstract class LinkCardStyle(
    val leftImageVisibility: Int,
    val rightImageVisibility: Int,
    val iconVisibility: Int,
    val textColorRes: Int = DrawableIds.components_foundational_selector_black_color,
    val subtextColorRes: Int = DrawableIds.components_foundational_selector_black_tint_1_color,
    val arrowIconRes: Int = DrawableIds.components_common_ic_arrow
)
