package d.a.belbetia

import belbetia.LargeAppliancesProduct
import app.mvp.ViperViewBinder
import com.eldaza.belbetia2.network.BasketResponse
import com.eldaza.models.responses.WFResponse

interface BelbeTiaRepository :
    ViperViewBinder<BelbeTiaPresenter> {

    /**
     * Loads the current basket wrapped in a WFResponse.
     */
    fun getBasket(): l2.b.v<WFResponse<BasketResponse>>

    /**
     * Item ids are Long here, while showServiceOptions receives them as strings.
     */
    fun addItemsToBasket(
        orderProductId: String,
        itemIds: Collection<Long>,
        zipCode: String
    ): l2.b.v<LargeAppliancesProduct>

    fun updateBasketItem(itemId: String, dealId: String, value: String): l2.b.b

    /**
     * Clears the repository's state.
     */
    fun clear()
}
