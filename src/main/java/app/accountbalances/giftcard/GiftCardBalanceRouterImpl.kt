/*
 * Navigates by delegating to the account balances shim with the host fragment's fragment manager.
 * Opening the buy page also passes the transaction id from the injected tracking token.
 */
package app.accountbalances.giftcard

import accountbalances.AccountBalancesShim
import app.tracking.TransactionToken
import com.eldaza.accountbalances.giftcardbalance.GiftCardBalanceFragment

class GiftCardBalanceRouterImpl(
    private val accountBalancesShim: AccountBalancesShim,
    private val fragment: GiftCardBalanceFragment,
    private val trackingInfo: TransactionToken
) : GiftCardBalanceRouter {
    override fun openRedeemGiftCard() {
        accountBalancesShim.showGiftCardRedemption(fragment.eldazaFragmentManager)
    }

    override fun openBuyGiftCard() {
        accountBalancesShim.showGiftCardPage(fragment.eldazaFragmentManager, trackingInfo.transactionId)
    }
}
