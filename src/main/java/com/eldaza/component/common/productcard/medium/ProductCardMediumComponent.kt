package com.eldaza.component.common.productcard.medium

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import app.productcard.medium.ProductCardMediumState
import com.eldaza.component.foundational.price.PriceComponent

/**
 * Medium product card; which of its parts show is decided by the view model's state.
 */
class ProductCardMediumComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_product_card_medium

    /**
     * Shows the card in the given [state]; equal when the states are equal.
     */
    open class ProductCardMediumViewModel(val state: ProductCardMediumState) : ComponentViewModel() {
        /** The card's price, when it shows one. */
        var priceViewModel: PriceComponent.PriceViewModel? = null

        override fun equals(other: Any?): Boolean =
            other is ProductCardMediumViewModel && other.state == state

        override fun hashCode(): Int = state.hashCode()
    }
}
