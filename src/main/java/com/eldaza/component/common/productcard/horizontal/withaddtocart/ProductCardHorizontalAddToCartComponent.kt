package com.eldaza.component.common.productcard.horizontal.withaddtocart

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel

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
    open class ProductCardHorizontalAddToCartViewModel : ComponentViewModel() {
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
