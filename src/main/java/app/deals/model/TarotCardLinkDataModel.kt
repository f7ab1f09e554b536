/*
 * Keeps a collection item's image id and URL together with a click location; the id stays a raw
 * Int, zero included.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

open class TarotCardLinkDataModel(tarotCardItem: CollectionItem,
                                  val clickLocation: String
) : BaseDataModel() {
        val ireId = tarotCardItem.imageIreid
        val url = tarotCardItem.url
}
