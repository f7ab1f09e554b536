/*
 * Adds Spacing1000 start and end padding to the content row's modifier through copy.
 */
package app.blockbuilder.layout

import app.blockbuilder.ViewGroupModifier
import app.design.token.Spacing.Spacing1000
import app.ui.common.attrs.EdgePadding

/**
 * Padding modifier for the content row.
 */
object RowItemModifier : (ViewGroupModifier) -> ViewGroupModifier {

    override fun invoke(modifier: ViewGroupModifier): ViewGroupModifier {

        val startSpacing = Spacing1000
        val endSpacing = Spacing1000

        // Only start and end are given here, so top and bottom take whatever defaults EdgePadding
        // has.
        return modifier.copy(
            EdgePadding(paddingStart = startSpacing, paddingEnd = endSpacing)
        )
    }
}
