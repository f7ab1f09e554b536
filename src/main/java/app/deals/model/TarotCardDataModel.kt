/*
 * Turns a collection item into a card model with a click location, storing the image id as text.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

open class TarotCardDataModel (tarotCardItem: CollectionItem,
                               val clickLocation: String
) : BaseDataModel() {
    val name = tarotCardItem.name
    val subTitle = tarotCardItem.subtitle
    /**
     * Zero means no image and becomes an empty string; any other id becomes its decimal text, so
     * 42 becomes "42".
     */
    val ireId = if (tarotCardItem.imageIreid == 0) "" else tarotCardItem.imageIreid.toString()
    val linkUrl = tarotCardItem.url
}
