/*
 * Navigates back by delegating to the hosting gift card style fragment's back press handling.
 */
package giftcard.style

import com.eldaza.giftcard.style.GiftCardStyleFragment

class GiftCardStyleRouterImpl(private val giftCardStyleFragment: GiftCardStyleFragment) :
    GiftCardStyleRouter {

    override fun goBack() {
        giftCardStyleFragment.onBackPressed()
    }
}
