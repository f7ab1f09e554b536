/*
 * Receives basket data models from OffersInteractorImpl's refresh methods and turns them into view
 * updates. showMyRewards also gets the store credit balance to show as the remaining amount.
 * dismissKeyboard is requested before a promotion code is submitted.
 */
package app.cart.offers

import app.basket.shipments.BasketGiftCertificateDataModel
import app.basket.shipments.OrderTotalsDataModel
import app.basket.shipments.PromoActionDataModel
import app.basket.shipments.PromotionDataModel
import app.basket.shipments.TitleAndActionDataModel
import java.math.BigDecimal

interface OffersPresenter {

    fun showOrderSummary(
        orderTotalsDataModel: OrderTotalsDataModel,
        promotionDataModel: PromotionDataModel?,
        giftCardDataModels: List<BasketGiftCertificateDataModel>)


    fun showStoreCredit(dataModel: PromoActionDataModel)

    fun dismissKeyboard()

    fun showEmployeeDiscount(dataModel: TitleAndActionDataModel)

    fun showMyRewards(dataModel: TitleAndActionDataModel, remainingBalance: BigDecimal)
}
