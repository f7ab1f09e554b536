/*
 * Gives a component a medium corner radius, a Spacing1000 bottom padding and a shadow, the same
 * settings that DisplayCommonAttrsModifier applies.
 */
package app.registry.hub

import app.design.token.BorderRadius
import app.design.token.Spacing.Spacing1000
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UIComponentCommonAttrs

internal object TapCommonAttrsModifier : (UIComponentCommonAttrs) -> Unit {
    override fun invoke(commonAttrs: UIComponentCommonAttrs) {
        commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        // Only the bottom edge is named, and the new padding replaces any earlier one.
        commonAttrs.padding = EdgePadding(paddingBottom = Spacing1000)
        commonAttrs.showShadow = true
    }
}
