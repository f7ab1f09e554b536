package com.eldaza.component.common.shopthelookcard

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import app.ui.jalremex.TagInfo

/**
 * Shop-the-look card: a room photo with tappable product tags.
 */
class JalreMexCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_shop_the_look_card

    /**
     * [tagInfo] styles the tags shown over the photo; equal when the tag info is equal.
     */
    open class JalreMexCardViewModel(val tagInfo: TagInfo? = null) : ComponentViewModel() {
        override fun equals(other: Any?): Boolean =
            other is JalreMexCardViewModel && other.tagInfo == tagInfo

        override fun hashCode(): Int = tagInfo.hashCode()
    }
}
