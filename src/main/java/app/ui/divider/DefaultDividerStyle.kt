package app.ui.divider

import app.design.token.TextColor

/**
 * Muted ink colour. NormalDividerFactory always builds with this style.
 */
internal class DefaultDividerStyle() : DividerStyle(
    dividerColor = TextColor.InkMutedColor,
)
