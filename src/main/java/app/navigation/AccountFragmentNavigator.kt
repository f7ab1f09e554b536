/*
 * Implements the GiftCardListener callbacks for account screens by building fragments and handing
 * them to the EldazaFragmentManager the caller supplies. Each callback uses a different manager
 * operation: the cart replaces the top entry, login is pushed as content, and terms are added as a
 * fragment titled from resources.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.binding2.GiftCardListener
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

/**
 * Implements the [GiftCardListener] callbacks.
 */
internal class AccountFragmentNavigator(private val context: Context,
                                        private val resources: Resources,
                                        private val cartFragmentInstanceProvider: CartFragmentFactory) : GiftCardListener {

    override fun openCart(eldazaFragmentManager: EldazaFragmentManager) {
        // The top entry is popped first. The cart fragment arrives later through the factory
        // callback and is then shown as content.
        eldazaFragmentManager.popBackStack()
        cartFragmentInstanceProvider.createCartFragment(resources) { cart -> eldazaFragmentManager.showContentFragment(cart) }
    }


    override fun openLogin(eldazaFragmentManager: EldazaFragmentManager, afterLoginListener: EmailChangeListener) {
        eldazaFragmentManager.pushContent(EnterEmailFragment.createFragment(context, afterLoginListener))
    }

    override fun openTerms(eldazaFragmentManager: EldazaFragmentManager, url: String) {
        // The title always comes from the terms-and-conditions string, and the url is passed on
        // unchanged.
        val title = resources.getString(R.string.myaccount_terms_and_conditions)
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createForUrl(url, title))
    }
}
