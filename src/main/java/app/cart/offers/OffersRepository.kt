/*
 * Holds basket state and offer operations for OffersInteractorImpl. Queries return current basket
 * values, while the apply and remove calls report back through lambdas instead of return values.
 * Calls with both onSuccess and onError report either outcome; those with a single onComplete or
 * onSuccess lambda give the interactor no failure path. setListener receives the OffersListener
 * attached to the interactor.
 */
package app.cart.offers

import app.basket.shipments.BasketDataModel
import app.basket.shipments.BasketGiftCertificateDataModel
import app.basket.shipments.OrderTotalsDataModel
import app.basket.shipments.PromotionDataModel
import app.basket.shipments.RewardDataModel
import app.cart.checkout.CheckoutStateListener
import java.math.BigDecimal

interface OffersRepository {
    fun removePromotion(promotionId: String, onComplete: () -> Unit)

    fun isStoreCreditApplied(): Boolean

    fun applyStoreCredit(onSuccess: () -> Unit, onError: () -> Unit)

    fun removeStoreCredit(onSuccess: () -> Unit, onError: () -> Unit)

    fun getStoreCreditBalance(): BigDecimal

    fun applyMyRewards(onSuccess: () -> Unit, onError: () -> Unit)

    fun removeMyRewards(onSuccess: () -> Unit)

    fun getNonStoreCreditGiftCertificates(): List<BasketGiftCertificateDataModel>

    fun hasRewardsApplied(): Boolean

    fun isEmployeeDiscountApplied(): Boolean

    fun removeGiftCard(giftCardId: String, onComplete: () -> Unit)

    /**
     * Null means there is no rewards data, and the interactor then shows no rewards item.
     */
    fun getRewards(): RewardDataModel?

    fun clear()

    fun getBasketProperties(): BasketDataModel

    fun getManualPromotion(): PromotionDataModel?

    fun removeEmployeeDiscount(onComplete: () -> Unit)

    fun applyEmployeeDiscount(onComplete: () -> Unit)

    fun setListener(checkoutStateListener: CheckoutStateListener)

    fun applyPromotion(promotionCode: String, onSuccess: () -> Unit, onError: () -> Unit)

    fun getOrderTotals(): OrderTotalsDataModel
}
