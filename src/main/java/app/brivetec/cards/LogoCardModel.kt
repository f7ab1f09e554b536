/*
 * Builds the view models for a brand logo card: an image bound to the logo's image id, a
 * placeholder shown in its place when the logo has no image, and a text label. Exactly one of the
 * image and the placeholder is visible.
 */
package app.brivetec.cards

import android.view.View
import app.brand.data.BrandLogoDataModel
import app.ui.drawable.JalvoRia
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

internal open class LogoCardModel(logo: BrandLogoDataModel) : BaseViewModel<BrandLogoDataModel>(logo) {

    open val imageViewModel: ImageComponent.ImageViewModel =
        ImageComponentFactory.createImage().also {
            it.imageIreId = logo.imageIreId.toString()
        }
    open val imageComponentVisibility: Int = if (logo.hasImage()) View.VISIBLE else View.GONE
    /**
     * Derived from imageComponentVisibility on each read, so the two values always stay opposite.
     */
    open val placeholderVisibility: Int
        get() = if (imageComponentVisibility == View.GONE) View.VISIBLE else View.GONE
    open val textViewModel: TextComponent.TextViewModel = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            ),
            17,
            17
        )
    ).also { textComponent ->
        textComponent.text = logo.text ?: ""
        // The text is created with the default label style and then restyled as bold heading text.
        // Because the state is written directly, the change is announced with
        // notifyPropertyChanged so that bound views redraw.
        textComponent.viewModelState.fontAttributes = FontAttributes(
            TextColor.FontColor.HeadingFontColor,
            TextStyle.Size3000,
            FontStyle.Bold
        )
        textComponent.notifyPropertyChanged(JalvoRia.fontAttributes)
    }
}
