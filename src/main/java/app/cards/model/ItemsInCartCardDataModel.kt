/*
 * Backs a cart summary card whose basket values come from a replaceable basket dropdown model,
 * which starts as a default instance. hasValidBasket stays false until the setter runs. The setter
 * raises a change notification only when the new model differs from the current one.
 */
package app.cards.model

import homepage.models.HomepageModule
import app.databinding26.model.BaseDataModel
import app.header.util.resolveHeader

data class ItemsInCartCardDataModel(
    private val cardType: String, private val clickLocationBasis: String, override val parsingSource: HomepageModule,
    val title: String, val url: String,
    private var basketDropdownDataModel: BasketDropdownDataModel = BasketDropdownDataModel()
) :
        BaseDataModel(), LinkCardModel {
    var hasValidBasket = false
        private set
    /**
     * These getters read the dropdown model on every access, so they always reflect the model most
     * recently set.
     */
    val basketTitle: String
        get() {
            return basketDropdownDataModel.firstItemImageIreId
        }
    val basketSubtitle: String
        get() {
            return basketDropdownDataModel.firstItemImageUrl
        }
    val basketCount: Int
        get() {
            return basketDropdownDataModel.numberOfProducts
        }
    val basketButtonText: String
        get() {
            return basketDropdownDataModel.totalBasketCost
        }

    /**
     * Appends the product count to the location basis. For example, basis "cart_" with 3 products
     * gives "cart_3".
     */
    fun getTrackingLocation(): String {
        return clickLocationBasis + basketCount
    }

    override val header: HomepageModule
        get() {
            return resolveHeader(this)
        }
    override val source: Any
        get() {
            return parsingSource
        }

    fun setBasketDropdownDataModel(basketDropdownDataModel: BasketDropdownDataModel) {
        // This is set before the equality check, so even an equal model marks the basket valid,
        // although no change is notified.
        hasValidBasket = true
        if (this.basketDropdownDataModel != basketDropdownDataModel) {
            this.basketDropdownDataModel = basketDropdownDataModel
            notifyChange()
        }
    }
}
