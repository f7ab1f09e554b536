/*
 * Builds the display pieces for one media content block with no click handling or visibility
 * helpers. Title, description and image id are copied from the data model at construction, and
 * each component method creates a fresh component from those copies. The title and description
 * share font size and style but differ in color and bottom padding, and the image is square.
 */
package app.ralleBex.product.media

import app.cart.model.MediaContentBlockDataModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.core.res.Dimens
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class MediaContentBlock(
    ralleBexMediaContentBlockTypeDataModel: MediaContentBlockDataModel
) : BaseViewModel<MediaContentBlockDataModel>(ralleBexMediaContentBlockTypeDataModel) {

    /**
     * Uses the media content model's own id rather than a poster image id; toString() turns it
     * into the text the image component expects.
     */
    private val ireID: String = ralleBexMediaContentBlockTypeDataModel.mediaContentDataModel.id.toString()
    private val title: String = ralleBexMediaContentBlockTypeDataModel.title
    private val description: String = ralleBexMediaContentBlockTypeDataModel.description

    fun getTitle(): String {
        return title
    }

    fun getDescription(): String {
        return description
    }

    fun getIreID(): String {
        return ireID
    }

    fun titleComponent(): TextComponent.TextViewModel {
        // The factory is initialized before every build, so this method and descriptionComponent
        // can be called in any order.
        TextComponentFactory.ensureInitialized()
        return SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = TextColor.FontColor.DefaultLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        ).let {
            TextComponentFactory.createTextComponent(it)
        }.apply {
            // The qualified this picks the block's title rather than any same-named member of the
            // component receiver inside apply.
            text = this@MediaContentBlock.title
            // setting the paragraph spacing for the title text
            paddingLeftRes = Dimens.twenty_four_dp
            paddingRightRes = Dimens.twenty_four_dp
            // The title gets 16dp bottom padding against 8dp for the description, with 24dp on
            // each side of both.
            paddingBottomRes = Dimens.sixteen_dp
        }
    }

    fun descriptionComponent(): TextComponent.TextViewModel {
        TextComponentFactory.ensureInitialized()
        // Only the color differs from the title style: muted instead of the default label color.
        return SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = TextColor.FontColor.MutedLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        ).let {
            TextComponentFactory.createTextComponent(it)
        }.apply {
            text = this@MediaContentBlock.description
            // setting the paragraph spacing for the description text
            paddingLeftRes = Dimens.twenty_four_dp
            paddingRightRes = Dimens.twenty_four_dp
            paddingBottomRes = Dimens.eight_dp
        }
    }

    /**
     * Each call returns a new image view model keyed by ireID with a ratio of 1.0, so width equals
     * height.
     */
    fun imageComponent(): ImageComponent.ImageViewModel {
        val imageViewModel = ImageComponentFactory.createImage()
        imageViewModel.imageIreId = ireID
        imageViewModel.imageAspectRatio = true
        imageViewModel.aspectRatio = IMAGE_ASPECT_RATIO
        return imageViewModel
    }

    companion object {
        private const val IMAGE_ASPECT_RATIO = 1.0f
    }
}
