/*
 * Copies a view-group modifier with Spacing2000 padding on the start, top and end, Spacing1500
 * padding at the bottom, and start gravity. ContentRowBuilder applies it to the guide block's
 * column.
 */
package app.blockbuilder.layout

import android.view.Gravity
import app.blockbuilder.ViewGroupModifier
import app.design.token.Spacing.Spacing1500
import app.design.token.Spacing.Spacing2000
import app.ui.common.attrs.EdgePadding

object ColumnModifier : (ViewGroupModifier) -> ViewGroupModifier {
    override fun invoke(viewGroup: ViewGroupModifier): ViewGroupModifier = viewGroup.copy(
        padding = EdgePadding(
            paddingStart = Spacing2000,
            paddingTop = Spacing2000,
            paddingEnd = Spacing2000,
            paddingBottom = Spacing1500
        ),
        gravity = Gravity.START
    )
}
