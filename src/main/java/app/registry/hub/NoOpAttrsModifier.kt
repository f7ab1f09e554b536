/*
 * Sets Spacing2000 padding on all four edges of a component's common attributes. Being a singleton
 * object, the same function instance is shared by every caller that passes it.
 */
package app.registry.hub

import app.design.token.Spacing.Spacing2000
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UIComponentCommonAttrs

internal object NoOpAttrsModifier : Function1<UIComponentCommonAttrs, Unit> {
    override fun invoke(uIComponentCommonAttrs: UIComponentCommonAttrs) {
        uIComponentCommonAttrs.padding =
            EdgePadding(
                paddingStart = Spacing2000,
                paddingTop = Spacing2000,
                paddingEnd = Spacing2000,
                paddingBottom = Spacing2000
            )
    }
}
