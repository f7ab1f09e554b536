/*
 * Styles a component as a raised card, with a medium corner radius, a Spacing1000 bottom padding
 * and a shadow.
 */
package app.registry.hub

import app.design.token.BorderRadius
import app.design.token.Spacing.Spacing1000
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UIComponentCommonAttrs

internal object DisplayCommonAttrsModifier : (UIComponentCommonAttrs) -> Unit {
    override fun invoke(commonAttrs: UIComponentCommonAttrs) {
        commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        // Only the bottom edge is named. The other edges take EdgePadding's defaults and replace
        // any earlier padding.
        commonAttrs.padding = EdgePadding(paddingBottom = Spacing1000)
        commonAttrs.showShadow = true
    }
}
