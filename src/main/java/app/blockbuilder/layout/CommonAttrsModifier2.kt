/*
 * Overwrites the padding of the given attrs with a new EdgePadding: Spacing2000 in the first and
 * third arguments and Spacing1000 in the second and fourth.
 */
package app.blockbuilder.layout

import app.design.token.Spacing as Spacing2
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UIComponentCommonAttrs

object CommonAttrsModifier2 : (UIComponentCommonAttrs) -> Unit {
    override
    fun invoke(
        it: UIComponentCommonAttrs) {
        it.padding = EdgePadding(
            Spacing2.Spacing2000,
            Spacing2.Spacing1000,
            Spacing2.Spacing2000,
            Spacing2.Spacing1000
        )
    }
}
