/*
 * The closed set of divider looks: a colour plus dimension resource ids for height and side
 * margins.
 */
package app.ui.divider

import app.design.token.TextColor

internal sealed class DividerStyle(
    val dividerColor: TextColor,
    val heightRes: Int,
    val leftRes: Int,
    val rightRes: Int
)
