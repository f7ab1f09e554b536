package com.eldaza.component.common.shopthelookcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import app.ui.jalremex.TagInfo
import app.ui.jalremex.TagPopupManager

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
        /** The shown photo's id and image IRE id. */
        var photoId: String = ""
        var imageIreId: String = ""

        /** The photo's room title and description, and its designer's profile image IRE id, name and gallery. */
        var title: String = ""
        var designerIreId: String = ""
        var designerName: String = ""
        var gallery: String = ""
        var description: String = ""

        /** Taps on the photo and on one of its tags (tag id, tag link). */
        var photoClickListener: ((View) -> Unit)? = null
        var tagClickListener: ((Long, String) -> Unit)? = null

        /** The photo's tag buttons and their popup, once the photo's tags are bound. */
        var jalreMexImageViewModel: TagPopupManager? = null

        override fun equals(other: Any?): Boolean =
            other is JalreMexCardViewModel && other.tagInfo == tagInfo

        override fun hashCode(): Int = tagInfo.hashCode()
    }
}
