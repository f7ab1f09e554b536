package unnamed

import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing5000
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.UIComponentCommonAttrs

/**
 * The registry overview's padding for its sections' parts (RegistryOverviewModels): each entry sets the part's padding,
 * with the overview's side inset of Spacing2000.
 */
enum class HeaderSectionTextAttrs(private val padding: EdgePadding) : (UIComponentCommonAttrs) -> Unit {
    TITLE(EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing5000, paddingEnd = Spacing2000, paddingBottom = Spacing0)),
    SUBTITLE(EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing1000, paddingEnd = Spacing2000, paddingBottom = Spacing2000));

    override fun invoke(commonAttrs: UIComponentCommonAttrs) {
        commonAttrs.padding = padding
    }
}

enum class ValuePropAttrs(private val padding: EdgePadding) : (UIComponentCommonAttrs) -> Unit {
    CARD(EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing1000, paddingEnd = Spacing2000, paddingBottom = Spacing1000)),
    BUTTON(EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing2000, paddingEnd = Spacing2000, paddingBottom = Spacing2000));

    override fun invoke(commonAttrs: UIComponentCommonAttrs) {
        commonAttrs.padding = padding
    }
}

enum class SettingsSectionAttrs(private val padding: EdgePadding) : (UIComponentCommonAttrs) -> Unit {
    HEADER(EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing5000, paddingEnd = Spacing2000, paddingBottom = Spacing0)),
    ITEM(EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing0, paddingEnd = Spacing2000, paddingBottom = Spacing0));

    override fun invoke(commonAttrs: UIComponentCommonAttrs) {
        commonAttrs.padding = padding
    }
}

enum class BrandShowcaseAttrs(private val padding: EdgePadding) : (UIComponentCommonAttrs) -> Unit {
    CARD(EdgePadding(paddingStart = Spacing0, paddingTop = Spacing0, paddingEnd = Spacing1000, paddingBottom = Spacing0)),
    CAROUSEL(EdgePadding(paddingStart = Spacing2000, paddingTop = Spacing0, paddingEnd = Spacing0, paddingBottom = Spacing2000));

    override fun invoke(commonAttrs: UIComponentCommonAttrs) {
        commonAttrs.padding = padding
    }
}
