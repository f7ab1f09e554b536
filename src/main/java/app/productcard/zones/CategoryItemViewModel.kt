/*
 * Presents one department sales entry as a tappable tile. The image and title components are built
 * from the item each time their create method is called. A tap hands the item's url and tracking
 * string to the callback given at construction.
 */
package app.productcard.zones

import android.view.View
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.sales.meltafen.promo.model.SalesByDepartmentItem
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory

class CategoryItemViewModel(
    private val categoryDataModel: SalesByDepartmentItem,
    private val onClickListener: (String, String) -> Unit
) : BaseViewModel<SalesByDepartmentItem>(categoryDataModel) {

    fun createCategoryImage(): ImageComponent.ImageViewModel {
        return ImageComponentFactory.createImage().apply {
            imageIreId = categoryDataModel.imageId.toString()
        }
    }


    fun createCategoryTitle(): TextComponent.TextViewModel {
        return TextComponentFactory.run {
            // reset runs on the shared factory right before the regular, size-1000,
            // default-label-color text component is created, on every call.
            reset()
            createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        }
            .apply {
                text = categoryDataModel.title
            }
    }

    fun onClick(view: View) {
        // The clicked view is ignored; only the bound item's fields are forwarded.
        onClickListener(categoryDataModel.url, categoryDataModel.trackingString)
    }
}
