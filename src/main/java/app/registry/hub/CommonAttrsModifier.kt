/*
 * Sets the padding of a component's common attributes to one of two fixed layouts. The two shared
 * instances pick the layout through their variant value.
 */
package app.registry.hub

import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing5000
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UIComponentCommonAttrs

internal class CommonAttrsModifier(
    private val variant: Int
) : Function1<UIComponentCommonAttrs, Unit> {

    companion object {
        @JvmField
        val COMMON_ATTRS_DEFAULT = CommonAttrsModifier(0)

        @JvmField
        val COMMON_ATTRS_ALTERNATE = CommonAttrsModifier(1)
    }

    override fun invoke(uIComponentCommonAttrs: UIComponentCommonAttrs) {
        // Variant 0 (COMMON_ATTRS_DEFAULT) gets Spacing5000 top padding and sets no bottom value.
        // Any other variant gets zero top and Spacing2000 bottom padding.
        if (variant != 0) {
            uIComponentCommonAttrs.padding =
                EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing0, paddingEnd = Spacing2000, paddingBottom = Spacing2000)
        } else {
            uIComponentCommonAttrs.padding =
                EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing5000, paddingEnd = Spacing2000)
        }
    }
}
