package app.ui.common.attrs

import app.design.token.Spacing as Spacing2

/**
 * Omitted sides default to Spacing0, so EdgePadding() means no padding.
 */
class EdgePadding(
    start: Spacing2 = Spacing2.Spacing0,
    top: Spacing2 = Spacing2.Spacing0,
    end: Spacing2 = Spacing2.Spacing0,
    bottom: Spacing2 = Spacing2.Spacing0
) : Padding(start, top, end, bottom)
