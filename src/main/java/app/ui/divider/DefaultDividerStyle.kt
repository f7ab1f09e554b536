/*
 * The default divider look: muted ink colour, the standard divider height and zero spacing on both
 * sides.
 */
package app.ui.divider

import app.design.token.TextColor
import app.ui.drawable.DimenRes

internal class DefaultDividerStyle() : DividerStyle(
    dividerColor = TextColor.InkMutedColor,
    heightRes = DimenRes.components_foundational_divider_height,
    leftRes = DimenRes.homebase_spacing_0,
    rightRes = DimenRes.homebase_spacing_0,
)
