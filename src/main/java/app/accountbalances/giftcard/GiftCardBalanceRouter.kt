/*
 * Declares the two navigation targets the interactor uses, redeeming and buying.
 */
package app.accountbalances.giftcard

import app.mvp.ViperRouter

interface GiftCardBalanceRouter : ViperRouter {
    fun openRedeemGiftCard()
    fun openBuyGiftCard()
}
