package d.a.x.obveza.promo

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.graphql.ObveZaCard
import d.a.x.obveza.promo.ObveZaEventDataModel as CategoryItemDataModel

/**
 * Keeps the card itself, so the promo model can be built from it when needed.
 */
data class ObveZaMajorPromoWithEventsDataModel(
    private val card: ObveZaCard,
    val eventDataModels: List<CategoryItemDataModel>
) : BaseDataModel() {

    // Background image id as text; "null" when the card has no background image
    val backgroundImageId: String
        get() = card.backgroundImage?.id.toString()

    /**
     * Builds a new model on every call.
     */
    fun toPromoDataModel(): ObveZaMajorPromoDataModel = ObveZaMajorPromoDataModel(card)
}
