/*
 * Models a promo section as a titled list of event groups, each holding sale items, plus a
 * separate model that pairs event groups with banners. fromEvent converts an EventGroup.EventItem
 * into a sale, turning null fields into empty strings or 0, and returns null when the title or url
 * ends up empty. The has… and isValid properties check only emptiness and are recomputed on each
 * read.
 */
package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel
import obveZa.cards.EventGroup
import app.sales.meltafen.promo.model.MeltafenPromoBannerDataModel as PromoBannerDataModel

data class MeltafenPromoEventDataModel(
    val title: String,
    val eventGroups: List<MeltafenPromoEventGroupDataModel>,
    val swipeTrackingString: String
) : BaseDataModel() {

    /**
     * True when there is at least one group, even if none of the groups has any events.
     */
    val hasEventGroups
        get() = eventGroups.isNotEmpty()

    /**
     * Sales Hub Major promo event group
     */
    data class MeltafenPromoEventGroupDataModel(
        val eventGroupTitle: String,
        val events: List<MeltafenPromoSaleDataModel>
    ) : BaseDataModel() {

        val hasEvents: Boolean
            get() = events.isNotEmpty()

        companion object
    }

    /**
     * Sales Hub Major promo event
     */
    data class MeltafenPromoSaleDataModel(
        val saleTitle: String,
        val imageId: Long,
        val url: String,
        val badgeText: String,
        val trackingKey: String
    ) : BaseDataModel() {

        val isValid: Boolean
            get() = saleTitle.isNotEmpty() && url.isNotEmpty()

        companion object {
            // Example: an item named "Sale" with a null url gets url "", so isValid is false and
            // null is returned. A missing badge, tracking key or image id on its own never causes
            // null.
            fun fromEvent(event: EventGroup.EventItem): MeltafenPromoSaleDataModel? {
                val sale = MeltafenPromoSaleDataModel(
                    saleTitle = event.name ?: "",
                    imageId = event.imageId ?: 0,
                    url = event.url ?: "",
                    badgeText = event.badgeText ?: "",
                    trackingKey = event.trackingKey ?: ""
                )
                return if (sale.isValid) {
                    sale
                } else {
                    null
                }
            }
        }
    }

    /**
     * Pairs event groups with banners. The banner type comes from the aliased import of
     * MeltafenPromoBannerDataModel.
     */
    data class MeltafenMajorPromoEventsDataModel(
        val events: List<MeltafenPromoEventGroupDataModel>,
        val banners: List<PromoBannerDataModel>
    ) : BaseDataModel() {

        /**
         * True when either list is non-empty, so banners alone are enough.
         */
        val hasEventsOrBanners: Boolean
            get() = events.isNotEmpty() || banners.isNotEmpty()

        companion object
    }

    companion object
}
