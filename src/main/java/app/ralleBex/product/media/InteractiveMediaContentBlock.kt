/*
 * View model for one media content block. It exposes the block's title, description and poster
 * image id to data binding, builds styled text components and a square image component from them,
 * and passes taps to a MediaInteractions callback. Values are read once from the data model at
 * construction, so later changes to the model are not reflected. Title and description are hidden
 * with GONE when empty, and the title gets more bottom padding than the description.
 */
package app.ralleBex.product.media

import android.view.View
import app.cart.model.MediaContentBlockDataModel
import app.cart.model.MediaContentDataModel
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

class InteractiveMediaContentBlock(
    ralleBexMediaContentBlockTypeDataModel: MediaContentBlockDataModel,
    private val interactions: MediaInteractions
) : BaseViewModel<MediaContentBlockDataModel>(ralleBexMediaContentBlockTypeDataModel) {

    /**
     * Created once per block, so every getOnVideoClick call returns the same listener instance.
     */
    private val onVideoClick = View.OnClickListener {
        onVideoClicked(ralleBexMediaContentBlockTypeDataModel, it)
    }

    /**
     * If the poster image model is null, the safe call yields null and toString() turns it into
     * the text "null", so ireID is never a Kotlin null.
     */
    private val ireID: String = ralleBexMediaContentBlockTypeDataModel.mediaContentDataModel.posterImageDataModel?.id.toString()
    private val title: String = ralleBexMediaContentBlockTypeDataModel.title
    private val description: String = ralleBexMediaContentBlockTypeDataModel.description

    /**
     * Passes the block's whole media content data model, not just the poster, to the callback.
     */
    private fun onVideoClicked(ralleBexMediaContentBlockTypeDataModel: MediaContentBlockDataModel, view: View) {
        ralleBexMediaContentBlockTypeDataModel.mediaContentDataModel.apply {
            interactions.onMediaClicked(this)
        }
    }

    fun getOnVideoClick(): View.OnClickListener {
        return onVideoClick
    }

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
        // The factory is initialized before each build, so either text method can be called first;
        // each call returns a new component.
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
            text = this@InteractiveMediaContentBlock.title
            // setting the paragraph spacing for the title text
            paddingLeftRes = Dimens.twenty_four_dp
            paddingRightRes = Dimens.twenty_four_dp
            paddingBottomRes = Dimens.sixteen_dp
        }
    }

    /**
     * An empty title gives GONE, so it takes no layout space; any non-empty text, even a single
     * space, gives VISIBLE.
     */
    fun titleVisibility(): Int {
        return when {
            title.isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Same rule as the title: "" gives GONE, anything else gives VISIBLE.
     */
    fun descriptionVisibility(): Int {
        return when {
            description.isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun descriptionComponent(): TextComponent.TextViewModel {
        TextComponentFactory.ensureInitialized()
        return SpacedTextStyle(
            fontAttributes = FontAttributes(
                fontColor = TextColor.FontColor.MutedLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        ).let {
            TextComponentFactory.createTextComponent(it)
        }.apply {
            text = this@InteractiveMediaContentBlock.description
            // setting the paragraph spacing for the description text
            paddingLeftRes = Dimens.twenty_four_dp
            paddingRightRes = Dimens.twenty_four_dp
            paddingBottomRes = Dimens.eight_dp
        }
    }

    /**
     * A new image view model is made per call, keyed by the poster id and fixed to a 1:1 ratio, so
     * height equals width.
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

    /**
     * Receives the block's media content data model when the click listener fires.
     */
    interface MediaInteractions {
        fun onMediaClicked(mediaContentDataModel: MediaContentDataModel)
    }
}
