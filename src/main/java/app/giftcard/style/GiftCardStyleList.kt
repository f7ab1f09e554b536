/*
 * Builds the style list from a network category and, when any styles exist, marks exactly one as
 * selected. Callers can then move the selection by style or by image index. Each move rewrites
 * every style's flag, so each style notifies, and then the list notifies once.
 */
package app.giftcard.style

import app.databinding26.model.BaseDataModel
import com.eldaza.giftcard.networkmodel.WFGiftcardStyleCategory

open class GiftCardStyleList(category: WFGiftcardStyleCategory?, selectedImage: String, private var selectedDeliveryMethod: Int) : BaseDataModel() {

    val giftCardStyles: List<GiftCardStyle>

    val selectedStyle: GiftCardStyle
        get() {
            for (style in giftCardStyles) {
                if (style.selected) {
                    return style
                }
            }
            // Reached when no style is selected, for example when the list is empty or when
            // selectStyleByImageIndex matched nothing.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }

    init {
        // Pairs imageUrls[i] with images[i], so images must be non-null and at least as long as
        // imageUrls or this throws. A null category or null imageUrls gives an empty list.
        val styles = category?.imageUrls?.let { imageUrls ->
            imageUrls.indices.map { i -> GiftCardStyle(category.imageUrls!![i], category.images!![i].image, category.images!![i].digitalOnly) }.toMutableList()
        }
        giftCardStyles = styles ?: emptyList()
        // Falls back to the first style when no image URL matches the selected image
        var initialStyle = giftCardStyles.firstOrNull { it.imageUrl.contains(selectedImage) }
        if (initialStyle == null) {
            initialStyle = giftCardStyles.firstOrNull()
        }
        initialStyle?.selected = true
    }

    fun getSelectedDeliveryMethod(): Int {
        return selectedDeliveryMethod
    }

    fun setSelectedDeliveryMethod(selectedDeliveryMethod: Int) {
        this.selectedDeliveryMethod = selectedDeliveryMethod
    }

    fun selectStyle(giftCardStyle: GiftCardStyle) {
        for (style in giftCardStyles) {
            style.selected = giftCardStyle == style
        }
        notifyChange()
    }

    fun selectStyleByImageIndex(imageIndex: String) {
        for (style in giftCardStyles) {
            style.selected = style.imageIndex == imageIndex
        }
        notifyChange()
    }
}
