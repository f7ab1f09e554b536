package com.eldaza.component.common.productcard.small

import app.ui.common.attrs.ViewActionProvider
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import app.productcard.small.ProductCardSmallHeightBase
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Small product card: image, price, name, favourite and circle buttons, review stars and an
 * optional button.
 */
class ProductCardSmallComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_product_card_small

    /**
     * [height] holds the card height as a dimension resource. Each setter stores its part and
     * notifies the matching binding; the circle image button has no binding of its own.
     */
    open class ProductCardSmallViewModel(val height: ProductCardSmallHeightBase) : ComponentViewModel(), ViewActionProvider {
        override val onViewAction: (View) -> Unit get() = onClick

        private var onClick: (View) -> Unit = {}
        private var imageViewModel: ImageComponent.ImageViewModel? = null
        private var priceViewModel: PriceComponent.PriceViewModel? = null
        private var textViewModel: TextComponent.TextViewModel? = null
        private var favoritesButtonViewModel: FavoritesButtonComponent.FavoritesButtonViewModel? = null
        private var circleImageButtonViewModel: CircleImageButtonComponent.CircleImageButtonViewModel? = null
        private var reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel? = null
        private var buttonViewModel: ButtonComponent.ButtonViewModel? = null

        /**
         * Handed the card's view once it is bound, for callers that load the image themselves.
         */
        var onImageBound: ((View) -> Unit)? = null

        /** A click listener of the card's own; the carousel runs its default click only while this is null. */
        var clickListener: View.OnClickListener? = null

        fun getOnClick(): (View) -> Unit = onClick

        fun setOnClick(onClick: (View) -> Unit) {
            this.onClick = onClick
            notifyPropertyChanged(AttributeIds.onClick)
        }

        fun getImageViewModel(): ImageComponent.ImageViewModel? = imageViewModel

        fun setImageViewModel(imageViewModel: ImageComponent.ImageViewModel?) {
            this.imageViewModel = imageViewModel
            notifyPropertyChanged(AttributeIds.imageViewModel)
        }

        fun getPriceViewModel(): PriceComponent.PriceViewModel? = priceViewModel

        fun setPriceViewModel(priceViewModel: PriceComponent.PriceViewModel?) {
            this.priceViewModel = priceViewModel
            notifyPropertyChanged(AttributeIds.priceViewModel)
        }

        fun getTextViewModel(): TextComponent.TextViewModel? = textViewModel

        fun setTextViewModel(textViewModel: TextComponent.TextViewModel?) {
            this.textViewModel = textViewModel
            notifyPropertyChanged(AttributeIds.textViewModel)
        }

        fun getFavoritesButtonViewModel(): FavoritesButtonComponent.FavoritesButtonViewModel? =
            favoritesButtonViewModel

        fun setFavoritesButtonViewModel(viewModel: FavoritesButtonComponent.FavoritesButtonViewModel?) {
            favoritesButtonViewModel = viewModel
            notifyPropertyChanged(AttributeIds.favoriteButtonViewModel)
        }

        fun getCircleImageButtonViewModel(): CircleImageButtonComponent.CircleImageButtonViewModel? =
            circleImageButtonViewModel

        fun setCircleImageButtonViewModel(viewModel: CircleImageButtonComponent.CircleImageButtonViewModel?) {
            circleImageButtonViewModel = viewModel
            notifyPropertyChanged(AttributeIds.threeDButtonViewModel)
            notifyPropertyChanged(AttributeIds.threeDTagVisibility)
        }

        /** The circle image (3D) button shows only while the card has one. */
        open val threeDTagVisibility: Int
            get() = if (circleImageButtonViewModel != null) View.VISIBLE else View.GONE

        /** The card's action text; hidden while there is none. */
        open var cardActionViewModel: ActionTextComponent.ActionTextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.cardActionViewModel, AttributeIds.cardActionViewVisibility))

        /** With overlays off, the sale banner and the favourite button are hidden. */
        open var isOverlayEnabled: Boolean
                by bindProperty(true, intArrayOf(AttributeIds.saleLabelVisibility, AttributeIds.favoriteButtonVisibility))

        fun getReviewStarsViewModel(): ReviewStarsComponent.ReviewStarsViewModel? = reviewStarsViewModel

        fun setReviewStarsViewModel(reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel?) {
            this.reviewStarsViewModel = reviewStarsViewModel
            notifyPropertyChanged(AttributeIds.reviewStarsViewModel)
        }

        fun getButtonViewModel(): ButtonComponent.ButtonViewModel? = buttonViewModel

        fun setButtonViewModel(buttonViewModel: ButtonComponent.ButtonViewModel?) {
            this.buttonViewModel = buttonViewModel
            notifyPropertyChanged(AttributeIds.buttonViewModel)
        }

        /**
         * Compares the height and the shown parts; the click handler is left out.
         */
        override fun equals(other: Any?): Boolean =
            other is ProductCardSmallViewModel &&
                other.height == height &&
                other.imageViewModel == imageViewModel &&
                other.priceViewModel == priceViewModel &&
                other.textViewModel == textViewModel &&
                other.favoritesButtonViewModel == favoritesButtonViewModel &&
                other.circleImageButtonViewModel == circleImageButtonViewModel &&
                other.reviewStarsViewModel == reviewStarsViewModel &&
                other.buttonViewModel == buttonViewModel

        override fun hashCode(): Int {
            var result = combineHash(31, height)
            result = combineHash(result, imageViewModel)
            result = combineHash(result, priceViewModel)
            result = combineHash(result, textViewModel)
            result = combineHash(result, favoritesButtonViewModel)
            result = combineHash(result, circleImageButtonViewModel)
            result = combineHash(result, reviewStarsViewModel)
            return combineHash(result, buttonViewModel)
        }
    }
}
