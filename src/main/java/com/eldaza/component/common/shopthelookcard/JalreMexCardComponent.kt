package com.eldaza.component.common.shopthelookcard

import app.ui.common.attrs.ViewActionProvider
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import app.ui.jalremex.TagInfo
import app.ui.jalremex.TagPopupManager
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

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
    open class JalreMexCardViewModel(val tagInfo: TagInfo? = null) : ComponentViewModel(), ViewActionProvider {
        /** Tapping the card taps its photo. */
        override val onViewAction: (View) -> Unit get() = { view -> photoClickListener?.invoke(view) }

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

        /** The product photo, by URL or IRE id, and whether it keeps its aspect ratio. */
        open var productImageUrl: String? by bindProperty(null, intArrayOf(AttributeIds.productImageUrl))
        open var productImageIreId: String? by bindProperty(null, intArrayOf(AttributeIds.productImageIreId))
        var isAspectRatioMode: Boolean = false

        /** The brand image, design text and sub text, shown or hidden together. */
        open var brandImageViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.brandImageViewModel))
        open var designTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.designTextViewModel))
        open var subTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(AttributeIds.subTextViewModel))
        open var designTextVisibility: Int by bindProperty(View.VISIBLE, intArrayOf(AttributeIds.designTextVisibility))

        override fun equals(other: Any?): Boolean =
            other is JalreMexCardViewModel && other.tagInfo == tagInfo

        override fun hashCode(): Int = tagInfo.hashCode()
    }
}
