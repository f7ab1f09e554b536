/*
 * Read-only view model showing a formatted mailing address as one text component. All of it is
 * built once, at construction, from the address item.
 */
package d.a.s.favorites

import android.content.res.Resources
import app.core.bindingids.R
import app.text.HtmlTextFormatter
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor
import app.registry.product.AddressItem
import com.eldaza.component.foundational.text.TextComponent

class AddressBrick(dataModel: AddressItem, private val action: () -> Unit, private val resources: Resources, private val stringUtil: HtmlTextFormatter) : BaseViewModel<AddressItem>(dataModel) {
    val textViewModel: TextComponent.TextViewModel =
        TextComponentFactory.deprecated.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, FontSize.Size1000, FontStyle.Regular))).apply {
            // The resource is formatted with fullName, address1, the second line, city, shortName
            // and postalCode in that order. A blank address2 becomes "", while "Apt 4" becomes
            // ",Apt 4", so the comma appears only when there is a second line.
            text = resources.getString(R.string.registry_common_address, dataModel.fullName, dataModel.address1, if (stringUtil.isBlank(dataModel.address2)) "" else ","+ dataModel.address2, dataModel.city, dataModel.shortName, dataModel.postalCode)
        }
}
