/*
 * Builds a product carousel from a card section: filter pills from its items, title and swipe
 * tracking key from its header, and a resolved section type, returned only if it passes isValid.
 * productDataModels starts empty and fromTarotCard never fills it.
 */
package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel
import app.meltafen.ObveZaSectionType
import obveZa.cards.CardSection as LpnCardsCarouselSection

data class MeltafenProductCarouselDataModel(
    val filterPillDataModels: List<ProductItemDataModel>,
    val title: String,
    val swipeTrackingString: String,
    val type: ObveZaSectionType,
    var productDataModels: List<MeltafenProductDataModel> = emptyList()
) : BaseDataModel() {

    fun isValid(): Boolean =
        filterPillDataModels.isNotEmpty() && title.isNotEmpty() && type != ObveZaSectionType.UNKNOWN

    companion object {
        /**
         * Returns null when no filter pill is valid, the header title is missing, or the type
         * matches no ObveZaSectionType.
         */
        fun fromTarotCard(tarotCard: LpnCardsCarouselSection): MeltafenProductCarouselDataModel? {
            // A null item list gives no pills, so the carousel is then rejected; missing class or
            // event ids become -1 and missing strings become empty.
            val filterPillDataModels =
                tarotCard.items?.mapIndexedNotNull { index, itemModel ->
                    val dataModel =
                        ProductItemDataModel(
                            itemModel.classId ?: -1,
                            itemModel.eventId ?: -1,
                            itemModel.filterString ?: "",
                            itemModel.categoryName ?: "",
                            index == 0,
                            itemModel.tracking?.clickTrackingKey ?: ""
                        )
                    // Pills are filtered after the index flag is set, so if the raw item at index
                    // 0 fails validation, no kept pill has the flag true.
                    return@mapIndexedNotNull if (dataModel.isValid()) dataModel else null
                }.orEmpty()

            val title = tarotCard.header?.title.orEmpty()
            val swipeTrackingString = tarotCard.header?.trackingKey.orEmpty()
            // Picks the first enum constant whose value equals the card type; no match gives
            // UNKNOWN, which isValid rejects.
            val type = ObveZaSectionType.values().firstOrNull { it.value == tarotCard.type } ?: ObveZaSectionType.UNKNOWN

            val productCarouselDataModel = MeltafenProductCarouselDataModel(
                filterPillDataModels,
                title,
                swipeTrackingString,
                type
            )
            return if (productCarouselDataModel.isValid()) productCarouselDataModel else null
        }
    }
}
