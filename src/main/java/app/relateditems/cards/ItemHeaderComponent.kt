/*
 * Supplies the header of a previously added product as three view models: a muted single-line
 * title with the manufacturer name, an image, and a single-line subtitle with the product name.
 * Each create method builds a new model from the current data model on every call, so a caller
 * that needs one shared instance must keep the result. All three methods are open, so subclasses
 * can restyle or replace any part.
 */
package app.relateditems.cards

import android.view.Gravity
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.productoptions2.PreviouslyAddedProduct
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class ItemHeaderComponent(dataModel: PreviouslyAddedProduct) : BaseViewModel<PreviouslyAddedProduct>(dataModel) {
    // Constants
    companion object {
        /**
         * Both text rows are capped at this many lines and ellipsized at the end, so a long name
         * is cut to one line.
         */
        private const val MAXLINES = 1
    }
    open fun createTitleComponent(): TextViewModel {
        val titleModel = TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(FontAttributes(
                        FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular)))
        with(titleModel) {
            text = dataModel.manufacturerName
            maxLines = MAXLINES
            ellipsizeEnd = true
            // Only the title sets start gravity. The subtitle keeps the component's default.
            textGravity = Gravity.START
        }
        return titleModel
    }
    open fun createImageComponent(): ImageViewModel {
        val imageComponentModel = ImageComponentFactory.createImage()
        with(imageComponentModel) {
            // Fall back to the IRE id when no image URL is set
            if (dataModel.imageUrl.isEmpty()) {
                // Only an empty string selects the id path. A URL made only of spaces is not
                // empty, so it is still used as the URL.
                imageIreId = dataModel.productImageIreId.toString()
            } else {
                imageUrl = dataModel.imageUrl
            }
        }
        return imageComponentModel
    }
    open fun createSubtitleComponent(): TextViewModel {
        val subTitleModel = TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(FontAttributes(
                        FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular)))
        with(subTitleModel) {
            text = dataModel.productName
            maxLines = MAXLINES
            ellipsizeEnd = true
        }
        return subTitleModel
    }
}
