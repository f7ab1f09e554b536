package com.eldaza.component.common.productcard.medium

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.medium.ProductCardMediumState
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel

/**
 * Medium product card offered for purchase, laid out like the medium card.
 */
class ProductCardMediumPurchaseComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_product_card_medium

    /**
     * View model of the medium purchase card: the medium card's, whose sales progress this
     * layout shows.
     */
    open class ProductCardMediumPurchaseViewModel(state: ProductCardMediumState) : ProductCardMediumViewModel(state)
}
