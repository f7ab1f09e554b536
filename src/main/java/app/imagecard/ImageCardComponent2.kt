/*
 * Defines the view model shared by image cards. It holds the image model, title, overlay icon
 * visibility and layout flags, and notifies bound views through AttributeIds when the title, image
 * or overlay icon changes. The view action runs onClick, which by default toggles the overlay icon
 * in checkable cards and does nothing otherwise. Nested subclasses preset each card style.
 */
package app.imagecard

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.DrawableRes
import app.design.token.BorderRadius
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1500
import app.design.token.Spacing.Spacing500
import app.design.token.TextColor.SurfaceColor
import app.productcard.AttributeIds
import app.productcard.CardDimens
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.ViewActionProvider
import app.ui.components.extensions.isAlwaysEnabled
import app.ui.components.extensions.combineHash
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent

abstract class ImageCardComponent2 (
    open val imageViewModel: ImageComponent.ImageViewModel,
    open var maxLines: Int,
    open val shadow: Boolean = false,
    open val roundImage: Boolean = false,
    open val showShadow: Boolean = false,
    open var isShowImageShadow: Boolean = false,
    open val isCheckable: Boolean = false,
    open val cardWidth: Int = CardDimens.components_common_image_card_category_width,
): ComponentViewModel() , ViewActionProvider {

    /**
     * Runs during base construction, taking the layout width from cardWidth and setting a
     * SurfaceColor background. A subclass that overrides cardWidth would not have its value
     * initialized yet when this runs.
     */
    init {
        commonAttrs.layoutWidth = cardWidth
        commonAttrs.backgroundColor = SurfaceColor
    }

    /**
     * Reads onClick on every access, so assigning a new onClick changes what the view action runs.
     */
    override val onViewAction: (View) -> Unit
        get() {
            return onClick
        }

    // Toggles the overlay icon and notifies the matching listener when the card is checkable.
    open var onClick: (View) -> Unit = {
        if (isCheckable) {
            // GONE counts as unchecked, so the click calls onClickListener and then shows the
            // icon.
            if (overlayIconVisibility == View.GONE) {
                onClickListener.invoke()
                overlayIconVisibility = View.VISIBLE
            } else {
                // Any other visibility, INVISIBLE included, counts as checked, so the click calls
                // onUnclickListener and hides the icon.
                onUnclickListener.invoke()
                overlayIconVisibility = View.GONE
            }
        }
    }
    open var onClickListener: () -> Unit = {}
    open var onUnclickListener: () -> Unit = {}


    /**
     * This is the Image Card's user visible title.
     */
    open var descriptionText = ""
        set(value) {
            field = value
            notifyPropertyChanged(AttributeIds.descriptionText)
        }


    /**
     * This is the Image Card's user visible secondary title.
     */
    open val secondaryDescriptionText = ""


    /**
     * Copies the id into imageViewModel and notifies under the imageViewModel attribute rather
     * than one of its own.
     */
    open var imageIreId = ""
        set(value) {
            field = value
            imageViewModel.imageIreId = field
            notifyPropertyChanged(AttributeIds.imageViewModel)
        }

    private var imageUrl = ""


    open var bitmap: Bitmap? = null
        set(value) {
            field = value
            // A null bitmap only clears this field: imageViewModel keeps its last bitmap, and no
            // change is notified.
            field?.let {
                imageViewModel.bitmap = it
                notifyPropertyChanged(AttributeIds.imageViewModel)
            }
        }

    @DrawableRes
    var drawableResId: Int? = null



    open var overlayIconVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(AttributeIds.overlayIconVisibility)
        }

    /**
     * Read by ImageCardSaleSummaryAction to decide on styling; it sends no notification.
     */
    open var isShowCardShadow: Boolean = false


    override val isEnabled: Boolean
        get() = isAlwaysEnabled()

    /**
     * Eleven fields are compared, but not the concrete class, so different nested card types with
     * matching fields are equal. isCheckable, cardWidth and isShowCardShadow are not compared.
     */
    override fun equals(other: Any?): Boolean {
        return other is ImageCardComponent2 &&
                other.isShowImageShadow == this.isShowImageShadow &&
                other.descriptionText == this.descriptionText &&
                other.imageIreId       == this.imageIreId       &&
                other.imageUrl         == this.imageUrl         &&
                other.bitmap           == this.bitmap           &&
                other.overlayIconVisibility == this.overlayIconVisibility &&
                other.imageViewModel   == this.imageViewModel   &&
                other.maxLines         == this.maxLines         &&
                other.shadow           == this.shadow           &&
                other.roundImage       == this.roundImage       &&
                other.showShadow       == this.showShadow

    }

    /**
     * Folds the same eleven fields that equals compares into a seed of 31, so equal cards get
     * equal hashes.
     */
    override fun hashCode(): Int {
        return 31
            .combineHash(isShowImageShadow  )
            .combineHash(descriptionText    )
            .combineHash(imageIreId         )
            .combineHash(imageUrl           )
            .combineHash(bitmap             )
            .combineHash(overlayIconVisibility)
            .combineHash(imageViewModel     )
            .combineHash(maxLines           )
            .combineHash(shadow             )
            .combineHash(roundImage         )
            .combineHash(showShadow         )
    }

    /**
     * Flagged image with a SurfaceColor background and Spacing1500 padding on all four sides, one
     * line, and showShadow and isShowImageShadow on.
     */
    open class ShadowImageCard : ImageCardComponent2(
        imageViewModel = ImageComponentFactory.createFlaggedImage().apply {
                    applyCommonAttrs {
                        backgroundColor = SurfaceColor
                        padding = EdgePadding(Spacing1500, Spacing1500, Spacing1500, Spacing1500)
                    }
                },
        maxLines = 1,
        showShadow = true,
        isShowImageShadow = true,
    )

    /**
     * Default image model, two lines, and every flag left false.
     */
    open class PlainImageCard : ImageCardComponent2(
        imageViewModel = ImageComponentFactory.createImage(),
        maxLines = 2
    )

    /**
     * Image with no corner radius and one line; IconImageCardVariant is configured the same way.
     */
    open class IconImageCard : ImageCardComponent2(
        imageViewModel = ImageComponentFactory.createImage().apply {
                    commonAttrs.cornerRadius = BorderRadius.NoBorderRadius
                },
        maxLines = 1
    )


    open class IconImageCardVariant : ImageCardComponent2(
        imageViewModel = ImageComponentFactory.createImage().apply {
            commonAttrs.cornerRadius = BorderRadius.NoBorderRadius
        },
        maxLines = 1
    )

    /**
     * Image padded with Spacing500 in the first three positions and Spacing0 in the fourth, with
     * three lines. The isCheckable and cardWidth arguments equal their defaults.
     */
    open class TaggedImageCard : ImageCardComponent2(
        imageViewModel = ImageComponentFactory.createImage().apply {
                commonAttrs.padding  = EdgePadding(Spacing500, Spacing500, Spacing500, Spacing0)
            },
        maxLines = 3,
        isCheckable = false,
        cardWidth = CardDimens.components_common_image_card_category_width
    )

}
