package com.eldaza.component.common.productcard.large

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel

/**
 * Large product card.
 */
class ProductCardLargeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_product_card_large

    /**
     * View model of the large product card.
     * It holds no state of its own, so only the same instance is equal to it.
     */
    open class ProductCardLargeViewModel : ComponentViewModel() {
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
