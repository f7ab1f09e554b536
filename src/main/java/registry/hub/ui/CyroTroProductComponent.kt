/*
 * Builds the view models for one product row in the gift tracker list: a bold status text, a muted
 * product name, a rounded product image, a forward arrow and a divider. All of them are filled
 * once from the RegistryCyroTroItem at construction. onProductClick is the row's click entry point
 * and forwards the held item to the CyroTroProductInteractions callback.
 */
package registry.hub.ui

import android.view.Gravity
import android.view.View
import app.databinding26.base.BaseViewModel
import app.ui.divider.NormalDividerFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.base.registry.R
import app.registry.cyrotro2.RegistryCyroTroItem
import com.eldaza.component.foundational.image.ImageComponent

/**
 * Gift Tracker Product Component.
 */
class CyroTroProductComponent(
    cyroTroProductDataModel: RegistryCyroTroItem,
    private val interactions: CyroTroProductInteractions
) : BaseViewModel<RegistryCyroTroItem>(cyroTroProductDataModel) {

    /**
     * Property initializers run in declaration order after this block, so it must stay above the
     * text components it prepares the factory for.
     */
    init {
        // Called once before the text components below are created.
        TextComponentFactory.initialize()
    }

    val statusDescriptionText =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold)
            )
        ).apply {
            text = dataModel.itemStatusText
            // START aligns to the leading edge, which is the right side in right-to-left layouts.
            textGravity = Gravity.START
        }

    val productNameText =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size500, FontStyle.Regular)
            )
        ).apply {
            // A null productName becomes an empty string, so the text field is never assigned
            // null.
            text = dataModel.productName ?: ""
            textGravity = Gravity.START
        }

    val productImage: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().apply {
            // The image is addressed by the string form of selectedImageId.
            imageIreId = dataModel.selectedImageId.toString()
            commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        }

    val forwardIcon: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().apply {
            drawableResId = R.drawable.standard_ic_android_forward
        }

    val divider = NormalDividerFactory.createNormalDivider()

    fun onProductClick(view: View) {
        // Passes the held data model itself, so the receiver gets the same item object this row
        // was built from.
        interactions.onProductSelected(dataModel)
    }

    interface CyroTroProductInteractions {
        fun onProductSelected(dataModel: RegistryCyroTroItem)
    }
}
