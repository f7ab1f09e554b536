/*
 * Maps one card of the s2 card list: display settings, card and root display types, basket count
 * and cost text, and the items to show. All fields are nullable, and itemCollection is null rather
 * than empty when absent.
 */
package d.a.r.s2.cards

import com.google.gson.annotations.SerializedName

open class CardContent {
    @SerializedName("display_model")
    val displayModel: CardDisplayModel? = null
    @SerializedName("card_type")
    val cardType: String? = null
    @SerializedName("root_display_type")
    val rootDisplayType: String? = null
    @SerializedName("total_basket_count")
    val totalBasketCount: Int? = null
    @SerializedName("total_basket_cost")
    val totalBasketCost: String? = null
    @SerializedName("item_collection")
    val itemCollection: List<DealItem>? = null
}
