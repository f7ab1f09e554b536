/*
 * Declares basket operations as RxJava streams: fetch the basket, add items for an order product
 * and zip code, update one item's value, and clear. It binds to the interactor contract.
 */
package d.a.belbetia

import belbetia.LargeAppliancesProduct
import app.mvp.ViperViewBinder
import com.eldaza.belbetia2.network.BasketResponse
import com.eldaza.models.responses.WFResponse

internal interface BelbeTiaRepository :
    ViperViewBinder<BelbeTiaInteractorContract> {

    fun getBasket(): io.reactivex.Single<WFResponse<BasketResponse>>

    fun addItemsToBasket(
        orderProductId: String,
        itemIds: Collection<Long>,
        zipCode: String
    ): io.reactivex.Single<LargeAppliancesProduct>

    fun updateBasketItem(itemId: String, dealId: String, value: String): io.reactivex.Completable

    fun clear()
}
