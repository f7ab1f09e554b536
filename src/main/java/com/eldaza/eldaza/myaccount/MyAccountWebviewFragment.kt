/*
 * Web view fragment that intercepts two account URLs by substring match and reports whether it
 * handled them. Both routes call openWebLink(null); the account route then pops the back stack,
 * while the orders route calls onBackPressed. Any other URL returns false and is left unhandled.
 */
package com.eldaza.eldaza.myaccount

import app.myaccount.webview.RoutingDecider
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class MyAccountWebviewFragment : DisplayUrlFragment(), RoutingDecider {

    override fun determineRouting(url: String): Boolean {
        var handled = false
        // The account path is checked first, so a URL containing both paths goes to the account
        // route.
        if (url.contains(ACCOUNT_URL)) {
            handled = goToAccount()
        } else if (url.contains(MY_ORDERS_URL)) {
            handled = goToMyOrders()
        }
        return handled
    }

    fun goToAccount(): Boolean {
        router?.openWebLink(null)
        eldazaFragmentManager?.popBackStack()
        return true
    }

    fun goToMyOrders(): Boolean {
        router?.openWebLink(null)
        onBackPressed()
        return true
    }

    companion object {
        private const val ACCOUNT_URL = "/account/welcome/show"
        private const val MY_ORDERS_URL = "/account/order_search.php"
    }
}
