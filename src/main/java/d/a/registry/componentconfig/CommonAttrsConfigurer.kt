/*
 * A singleton function object that sets Spacing250 uniform padding on any common attributes passed
 * to it, overwriting any earlier padding.
 */
package d.a.registry.componentconfig

import app.design.token.Spacing
import app.ui.common.attrs.UIComponentCommonAttrs
import app.ui.common.attrs.UniformPadding

object CommonAttrsConfigurer: (UIComponentCommonAttrs) -> Unit {
    override fun invoke(attrs: UIComponentCommonAttrs) {
        attrs.padding = UniformPadding(Spacing.Spacing250)
    }
}
