/*
 * Holds a promo item's tracking key, link and image id for binding, with missing text fields
 * turned into empty strings.
 */
package d.a.x.obveza.promo

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.graphql.ObveZaItem

open class BannerDataModel(item: ObveZaItem) : BaseDataModel() {
    val trackingKey = item.itemTrackingKey ?: ""
    val url = item.customUrl ?: ""
    val imageIreId = item.resolvedImageId.toString()
}
