package com.eldaza.component.common.productcard.horizontal.withreviewstarinput

import app.ui.common.attrs.ViewPredicateProvider
import app.ui.common.attrs.ViewActionProvider
import android.view.View
import android.content.Context
import android.util.AttributeSet
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Horizontal product card that takes a star rating from the user.
 */
class ProductCardHorizontalWithInputReviewStarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_product_card_input_review_stars

    /**
     * View model of the review-star input card.
     * It holds no state of its own, so only the same instance is equal to it.
     */
    open class ProductCardHorizontalWithInputReviewStarViewModel : ComponentViewModel(), ViewActionProvider, ViewPredicateProvider {
        /** Tapping the card; a no-op until set. */
        var onClick: (View) -> Unit = {}
        override val onViewAction: (View) -> Unit get() = onClick

        /** Long-pressing the card; reports not handled until set. */
        var onLongClick: (View) -> Boolean = { false }
        override fun matchesView(): (View) -> Boolean = onLongClick


        open var productCardImageViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.productCardImageViewModel))

        open var nameViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.productNameViewModel))

        open var manufacturerViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.productManufacturerTextViewModel))

        open var reviewStarInputViewModel: ReviewStarsInputComponent.ReviewStarsInputViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.reviewStarInputViewModel))

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
