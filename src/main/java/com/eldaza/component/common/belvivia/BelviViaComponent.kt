package com.eldaza.component.common.belvivia

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel

/**
 * Flash deal card.
 */
class BelviViaComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_flash_deal_card

    /**
     * View model of the flash deal card.
     * It holds no state of its own, so only the same instance is equal to it.
     */
    open class BelviViaViewModel : ComponentViewModel() {
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
