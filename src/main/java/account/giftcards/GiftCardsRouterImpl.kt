/*
 * Turns each router call into a navigator call on the shim, cast to AccountNavigator2, and passes
 * the host fragment's eldazaFragmentManager. The buy action also forwards the transaction id it
 * was given.
 */
package account.giftcards

import app.account.AccountListener
import app.navigation.AccountNavigator2
import com.eldaza.account.redesign.giftcards.GiftCardsFragment

open class GiftCardsRouterImpl(private val fragment: GiftCardsFragment, private val shim: AccountListener) :
    GiftCardsRouter {

    override fun openBuyGiftCard(transactionId: String) {
        (shim as AccountNavigator2).redeemGiftCard(fragment.eldazaFragmentManager, transactionId)
    }

    override fun openRedeemGiftCard() {
        (shim as AccountNavigator2).openGiftCardRedemption(fragment.eldazaFragmentManager)
    }
}
