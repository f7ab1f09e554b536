/*
 * Navigation contract: the buy action takes a transaction id, redeem takes nothing.
 */
package account.giftcards

import app.mvp.ViperRouter

interface GiftCardsRouter : ViperRouter {
    fun openBuyGiftCard(transactionId: String)
    fun openRedeemGiftCard()
}
