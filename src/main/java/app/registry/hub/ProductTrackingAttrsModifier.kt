/*
 * Replaces a component's padding with four explicit spacing tokens and leaves corner radius and
 * shadow untouched.
 */
package app.registry.hub

import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing4000
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UIComponentCommonAttrs

internal object ProductTrackingAttrsModifier : (UIComponentCommonAttrs) -> Unit {
    override fun invoke(commonAttrs: UIComponentCommonAttrs) {
        // The values are positional in EdgePadding's constructor order, so Spacing2000 and
        // Spacing4000 fill the first two slots.
        commonAttrs.padding = EdgePadding(Spacing2000, Spacing4000, Spacing2000, Spacing1000)
    }
}
