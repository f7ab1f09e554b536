package com.eldaza.component.common.productcard.medium

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel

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
     * View model of the medium purchase card.
     * It holds no state of its own, so only the same instance is equal to it.
     */
    open class ProductCardMediumPurchaseViewModel : ComponentViewModel() {
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
