package com.eldaza.component.common.productcard.horizontal.withaddtocart

import app.ui.common.attrs.ViewPredicateProvider
import app.ui.common.attrs.ViewActionProvider
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Horizontal product card with an add-to-cart action.
 */
class ProductCardHorizontalAddToCartComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_product_card_horizontal_add_to_cart

    /**
     * View model of the add-to-cart card.
     * It holds no state of its own, so only the same instance is equal to it.
     */
    open class ProductCardHorizontalAddToCartViewModel : ComponentViewModel(), ViewActionProvider, ViewPredicateProvider {
        /** Tapping the card; a no-op until set. */
        var onClick: (View) -> Unit = {}
        override val onViewAction: (View) -> Unit get() = onClick

        /** Long-pressing the card; reports not handled until set. */
        var onLongClick: (View) -> Boolean = { false }
        override fun matchesView(): (View) -> Boolean = onLongClick


        open var productCardImageViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.productCardImageViewModel))
        open var nameTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.nameTextViewModel))
        open var priceViewModel: PriceComponent.PriceViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.priceViewModel))

        /** The sale label over the image. */
        open var badgeViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.badgeViewModel, AttributeIds.saleLabelVisibility))
        open var threeDButtonViewModel: CircleImageButtonComponent.CircleImageButtonViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.threeDButtonViewModel, AttributeIds.threeDButtonVisibility))
        open var moreInfoButtonViewModel: CircleImageButtonComponent.CircleImageButtonViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.moreInfoButtonViewModel))

        open var reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.reviewStarsViewModel))
        open var reviewStarsVisibility: Int by bindProperty(View.VISIBLE, intArrayOf(AttributeIds.reviewStarsVisibility))

        open var quantityViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.quantityViewModel))
        open var quantityVisibility: Int by bindProperty(View.VISIBLE, intArrayOf(AttributeIds.quantityVisibility))

        open var addToCartViewModel: ActionTextComponent.ActionTextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.addToCartViewModel))
        open var addToCartVisibility: Int by bindProperty(View.VISIBLE, intArrayOf(AttributeIds.addToCartVisibility))

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
