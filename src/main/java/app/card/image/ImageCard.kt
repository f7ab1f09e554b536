/*
 * View model for a fixed-size card with an optional image, a description and an overlay icon that
 * a click can toggle. Constructor values go into a lazily built ViewModelState, which alone backs
 * equals and hashCode. setImage and setImageIreId store the image, set imageVisibility and then
 * realign the description through setDescriptionGravity, notifying each changed attribute id.
 * CategoryImageCard is a ready-made subclass.
 */
package app.card.image

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.AttributeIds
import app.productcard.DimenIds
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.ViewActionProvider
import app.ui.components.extensions.isAlwaysEnabled
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * @param imageViewModel View model for the image
 * @param checkable True if a click should toggle the overlay icon and trigger the click or unclick listener, false otherwise
 * @param width The width of the card
 */
abstract class ImageCard(
    imageViewModel: ImageComponent.ImageViewModel?,
    maxLines: Int,
    shadow: Boolean = false,
    roundImage: Boolean = false,
    showShadow: Boolean = false,
    showImageShadow: Boolean = false,
    checkable: Boolean = false,
    width: Int = DimenIds.components_common_image_card_common_width
) : ComponentViewModel(), ViewActionProvider {

    /**
     * Width comes from the constructor; the height is always the horizontal-card image height,
     * whatever width is passed.
     */
    init {
        commonAttrs.widthResource = width
        commonAttrs.heightResource = DimenIds.components_common_horizontal_image_card_image_height
    }

    /**
     * Built on first access, so the description text component is only created when a setter,
     * equals or hashCode first needs it.
     */
    val viewModelState by lazy {
        ViewModelState(
            imageViewModel = imageViewModel,
            maxLines = maxLines,
            shadow = shadow,
            roundImage = roundImage,
            showShadow = showShadow,
            showImageShadow = showImageShadow
        )
    }

    fun setDescription(description: String) {
        val descriptionTextViewModel = viewModelState.descriptionTextViewModel
        descriptionTextViewModel.text = description
        // maxLines is read from viewModelState on every call; text longer than that is ellipsized
        // at the end.
        descriptionTextViewModel.maxLines = viewModelState.maxLines
        descriptionTextViewModel.ellipsizeEnd = true
        notifyPropertyChanged(AttributeIds.descriptionTextViewModel)
    }

    fun setImage(bitmap: Bitmap?) {
        viewModelState.imageViewModel?.apply {
            this.bitmap = bitmap
            roundAsCircle = commonAttrs.roundImage
        }
        notifyPropertyChanged(AttributeIds.imageViewModel)
        imageVisibility = if (bitmap != null) View.VISIBLE else View.GONE
        notifyPropertyChanged(AttributeIds.imageVisibility)
        // Gravity follows the bitmap actually stored, so with no imageViewModel the text is
        // centered even though imageVisibility is VISIBLE for a non-null bitmap.
        setDescriptionGravity(viewModelState.imageViewModel?.bitmap != null)
    }

    fun setImageIreId(ireId: String) {
        viewModelState.imageViewModel?.apply {
            imageIreId = ireId
            roundAsCircle = commonAttrs.roundImage
        }
        notifyPropertyChanged(AttributeIds.imageViewModel)
        // An empty id hides the image; for example setImageIreId("") gives GONE and a centered
        // description.
        imageVisibility = if (ireId.isNotEmpty()) View.VISIBLE else View.GONE
        notifyPropertyChanged(AttributeIds.imageVisibility)
        setDescriptionGravity(viewModelState.imageViewModel?.imageIreId?.isNotEmpty() == true)
    }

    /**
     * The setter is private and does not notify, so setImage and setImageIreId notify
     * imageVisibility themselves right after assigning it.
     */
    var imageVisibility = View.VISIBLE
        private set
    /**
     * Also acts as the checked state for checkable cards: VISIBLE means checked.
     */
    var overlayIconVisibility = View.GONE
        set(selectedVisibility) {
            field = selectedVisibility
            notifyPropertyChanged(AttributeIds.overlayIconVisibility)
        }

    var showCardShadow = false

    /**
     * Only viewModelState counts, so visibilities, the shadow flag and listeners are ignored; a
     * non-ImageCard is never equal.
     */
    override fun equals(other: Any?) = viewModelState == (other as? ImageCard)?.viewModelState

    override fun hashCode() = viewModelState.hashCode()

    var onClickListener: () -> Unit = {}

    var onUnclickListener: () -> Unit = {}

    /**
     * A getter, so reassigning onClick later still changes what the view action runs.
     */
    override val onViewAction: (View) -> Unit
        get() = onClick

    /**
     * The listener runs before the overlay visibility flips, so it still sees the old state; for a
     * card built with checkable false a click does nothing.
     */
    var onClick: (View) -> Unit = {

        if (checkable) {
            if (overlayIconVisibility == View.GONE) {
                onClickListener()
                overlayIconVisibility = View.VISIBLE
            } else {
                onUnclickListener()
                overlayIconVisibility = View.GONE
            }
        }
    }

    override val isEnabled: Boolean
        get() {
            this.isAlwaysEnabled()
            return true
        }

    /*
        Aligns the description to the start when the card shows an image and centers it otherwise.
    */
    fun setDescriptionGravity(hasImage: Boolean) {
        viewModelState.descriptionTextViewModel.textGravity = if (hasImage) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        notifyPropertyChanged(AttributeIds.descriptionTextViewModel)
    }

    /**
     * Holds the values equals compares; since imageViewModel, maxLines and showImageShadow are
     * vars, changing them changes the card's hashCode. Each instance without an explicit
     * descriptionTextViewModel gets a new text component.
     */
    data class ViewModelState(
        val descriptionTextViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
            initialize()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            )
        },
        var imageViewModel: ImageComponent.ImageViewModel? = null,
        var maxLines: Int = 1,
        val shadow: Boolean = false,
        val roundImage: Boolean = false,
        val showShadow: Boolean = false,
        var showImageShadow: Boolean = false
    )

    /**
     * Image padded by Spacing500 on start, top and end with none at the bottom, descriptions of up
     * to three lines and the category width; it is not checkable.
     */
    open class CategoryImageCard : ImageCard(
        imageViewModel = ImageComponentFactory.createImage().apply {
            commonAttrs.padding = (
                EdgePadding(
                    paddingStart = Spacing2.Spacing500,
                    paddingTop = Spacing2.Spacing500,
                    paddingEnd = Spacing2.Spacing500,
                    paddingBottom = Spacing2.Spacing0
                )
            )
        },
        maxLines = 3,
        width = DimenIds.components_common_image_card_category_width
    )
}
