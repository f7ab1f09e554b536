/*
 * Holds a product list model together with the click handlers and resources. Helper objects such
 * as the filter button setup and the secondary action read these back through the public
 * properties. The header text is built on demand from the current product count.
 */
package d.a.s.favorites

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextStyle.Size1000
import app.registry.product.RegistryProductListModel
import app.registrycommon.R

class RegistryProductsViewModel(
    registryProductsDataModel: RegistryProductListModel,
    val interactions: RegistryProductsInteractions,
    val resources: Resources
) : BaseViewModel<RegistryProductListModel>(registryProductsDataModel) {

    fun createProductsHeaderModel() = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(FontAttributes(MutedLabelFontColor, Size1000, FontStyle.Regular))
    ).apply {
        // The count is read when this method is called. With 3 products, the text is the products
        // string followed by " (3)".
        text = "${resources.getString(R.string.registry_common_products)} (${dataModel.getProductCount()})"
    }

    interface RegistryProductsInteractions {
        fun onViewAllClicked()
        fun onFilterClicked()
    }
}
