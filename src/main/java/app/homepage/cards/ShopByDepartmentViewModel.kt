/*
 * Builds the shop-by-department section from its data model: a title, a "see all" call to action,
 * a text gravity and one image card per department. The useShadowCards flag picks between shadow
 * cards tinted with the section's start background colour and plain cards with an image shadow.
 * Clicks on a card or on "see all" go to the supplied interactions with the relevant tracking key
 * and url. Equality and hash code use only the data model.
 */
package app.homepage.cards

import app.cards.model.ShopByDepartmentDataModel
import app.imagecard.ImageCardComponent2
import app.homepage.cards.TextAlignmentMapper as AlignmentGravity

class ShopByDepartmentViewModel(
    dataModel: ShopByDepartmentDataModel,
    interactions: ShopByDepartmentInteractions,
    useShadowCards: Boolean
) {
    /**
     * Held privately so that equals and hashCode can compare sections by their data model.
     */
    private val dataModel: ShopByDepartmentDataModel = dataModel

    val ctaCopy: String = dataModel.ctaCopy
    /**
     * Both card kinds show the department title on at most two lines and report the item's own
     * tracking key and url.
     */
    val items: List<ImageCardComponent2> = dataModel.items.map { item ->
        val backgroundColor = dataModel.backgroundColorStartHex

        // Shadow cards are tinted with the section's background colour
        if (useShadowCards) {
            ImageCardComponent2.ShadowImageCard().apply {
                imageIreId = item.ireId
                descriptionText = item.title
                onClick = { interactions.onDepartmentClick(item.clickTrackingKey, item.url) }
                maxLines = 2
                commonAttrs.backgroundColorHex = backgroundColor
            }
        } else {
            ImageCardComponent2.PlainImageCard().apply {
                imageIreId = item.ireId
                descriptionText = item.title
                onClick = { interactions.onDepartmentClick(item.clickTrackingKey, item.url) }
                maxLines = 2
                isShowImageShadow = true
            }
        }
    }
    /**
     * Uses the section-level tracking key and url, not an item's.
     */
    val onSeeAllLinkClick: () -> Unit = { interactions.onSeeAllClick(dataModel.clickTrackingKey, dataModel.url) }
    val title: String = dataModel.title

    /**
     * Converts the model's text alignment into a gravity value once, at construction.
     */
    val textGravity: Int = AlignmentGravity.toGravity(dataModel.textAlignment)

    override fun equals(other: Any?): Boolean = other is ShopByDepartmentViewModel && other.dataModel == this.dataModel

    override fun hashCode(): Int = dataModel.hashCode()

    interface ShopByDepartmentInteractions {
        fun onDepartmentClick(clickTrackingKey: String, url: String)
        fun onSeeAllClick(clickTrackingKey: String, url: String)
    }

    companion object
}
