/*
 * Padding whose four sides are set one by one, each side left out defaulting to Spacing0.
 */
package app.ui.common.attrs

import app.design.token.Spacing as Spacing2

class EdgePadding(
    private val paddingStart: Spacing2 = Spacing2.Spacing0,
    private val paddingTop: Spacing2 = Spacing2.Spacing0,
    private val paddingEnd: Spacing2 = Spacing2.Spacing0,
    private val paddingBottom: Spacing2 = Spacing2.Spacing0
) : Padding(paddingStart, paddingTop, paddingEnd, paddingBottom)
