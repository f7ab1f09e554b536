/*
 * Each method takes the caller's EldazaFragmentManager, so the implementation shows its target
 * through the caller's fragment stack. Two also take a transaction id, and one takes a referral
 * source string.
 */
package accountbalances

import app.cart.dialog.EldazaFragmentManager

/**
 * The balances screens' navigation to screens outside them; GiftCardNavigator implements it.
 */
interface AccountBalancesShim {
    fun showCardRewards(eldazaFragmentManager: EldazaFragmentManager)
    fun showReferAFriend(eldazaFragmentManager: EldazaFragmentManager)
    fun showLibraResult(eldazaFragmentManager: EldazaFragmentManager, transactionId: String)
    fun showGiftCardPage(eldazaFragmentManager: EldazaFragmentManager, transactionId: String)
    fun showGiftCardRedemption(eldazaFragmentManager: EldazaFragmentManager)
    fun goToWfccLandingPage(eldazaFragmentManager: EldazaFragmentManager, referralSource: String)
}
