package app.sales.meltafen.promo.model

import app.databinding26.model.BaseDataModel

/**
 * One filter pill of a sales hub product carousel: the class or event it filters the products by,
 * the filter string sent with the query, the category name shown on the pill, whether it starts
 * selected, and the click tracking key reported when it is tapped (read as url by the carousel's
 * tap listener). A missing id is -1.
 */
data class ProductItemDataModel(
    val classId: Int,
    val eventId: Int,
    val filterString: String,
    val text: String,
    val selected: Boolean,
    val url: String
) : BaseDataModel() {

    /**
     * The key a product response is matched against: the class id for pills that filter by class,
     * else the event id (percentage-off carousels key their responses by event id).
     */
    val pillKey: Int
        get() = if (classId != NO_ID) classId else eventId

    /**
     * A pill needs a name to show and a class or an event to filter by.
     */
    fun isValid(): Boolean = text.isNotEmpty() && (classId != NO_ID || eventId != NO_ID)

    private companion object {
        const val NO_ID = -1
    }
}
