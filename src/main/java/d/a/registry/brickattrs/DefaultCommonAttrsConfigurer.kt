/*
 * A singleton function object that sets Spacing1500 uniform padding on any common attributes
 * passed to it, overwriting any earlier padding.
 */
package d.a.registry.brickattrs

import app.design.token.Spacing
import app.ui.common.attrs.UIComponentCommonAttrs
import app.ui.common.attrs.UniformPadding

object DefaultCommonAttrsConfigurer: (UIComponentCommonAttrs) -> Unit {
    override fun invoke(attrs: UIComponentCommonAttrs) {
        attrs.padding = UniformPadding(Spacing.Spacing1500)
    }
}
