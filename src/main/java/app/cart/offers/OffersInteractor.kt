/*
 * Lists the cart offer actions that OffersPresenterImpl forwards from view-model taps to the
 * business side.
 */
package app.cart.offers

interface OffersInteractor {

    fun removePromotion(promotionId: String)

    fun applyStoreCredit()

    fun toggleEmployeeDiscount()

    fun applyPromotionCode(promotionCode: String)

    fun removeStoreCredit()

    fun toggleMyRewards()

    fun onInfoClick()

    fun clear()

    fun removeGiftCard(giftCardId: String)
}
