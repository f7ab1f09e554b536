/*
 * Carries out the lists feature's navigation requests (ListsShim) by building a fragment for each
 * one and handing it to the caller's EldazaFragmentManager. Factories passed to the constructor
 * build the cart, browse, gift card and product detail screens. The class keeps no state of its
 * own beyond these collaborators and the Resources it reads strings from. Cart fragments arrive
 * through a callback. Browse and product detail fragments are created on the spot and added.
 * Sign-in builds an email-entry fragment whose listener reports back to the supplied tracker and
 * interactor.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import app.binding2.GiftCardFragmentLauncher
import app.browse.BrowseFragmentFactory
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.favorites.ListsShim
import app.lists.brarefen2.BrareFenInteractor
import app.lists.brarefen2.ListsPresenterActions
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.pdp.AddToCartArgs.AddToCartArgsBuilder
import app.pdp.InterstitialFragmentFactory
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment

class AppNavigator2(
        private val context: Context?,
        private val selvenorFragmentFactory: BrowseFragmentFactory,
        private val giftCardProvider: GiftCardFragmentLauncher,
        private val resources: Resources,
        private val cartFragmentInstanceProvider: CartFragmentFactory,
        private val pdpFragmentFactory: InterstitialFragmentFactory
) : ListsShim {

    override fun getAppName(): String {
        return resources.getString(R.string.app_name)
    }

    override fun showCart(eldazaFragmentManager: EldazaFragmentManager) {
        // The factory delivers the cart fragment to the lambda instead of returning it, so it is
        // shown as content only when the factory invokes the callback.
        cartFragmentInstanceProvider.createCartFragment(resources) {
            eldazaFragmentManager.showContentFragment(it)
        }
    }

    override fun showGiftCards(eldazaFragmentManager: EldazaFragmentManager, transactionId: String) {
        giftCardProvider.showFragment(eldazaFragmentManager, transactionId)
    }

    override fun showManufacturerBrowse(eldazaFragmentManager: EldazaFragmentManager, manufacturerName: String) {
        eldazaFragmentManager.addFragment(selvenorFragmentFactory.createKeywordFragment(manufacturerName))
    }

    override fun showPdp(eldazaFragmentManager: EldazaFragmentManager, builder: AddToCartArgsBuilder) {
        // The interstitial factory wraps the caller's args builder, and its own builder produces
        // the fragment that is added.
        eldazaFragmentManager.addFragment(pdpFragmentFactory.createBuilder(builder).newInstance())
    }

    /**
     * On an email change, the listener tracks the new value and then refreshes the idea boards.
     */
    override fun showSignIn(fragment: EldazaBaseFragment, tracker: ListsPresenterActions, interactor: BrareFenInteractor) {
        val emailChangeListener = object : EmailChangeListener {
            override fun onEmailChanged(s: String) {
                tracker.track(s)
                interactor.refreshIdeaBoards()
            }
        }

        // LoginPathType.FAVORITES is passed as the login path, together with the constructor's
        // nullable Context.
        val signInFragment = EnterEmailFragment.createFragment(context, emailChangeListener, LoginPathType.FAVORITES)
        signInFragment.title = resources.getString(R.string.login_sign_in)
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // The `!!` throws a NullPointerException when the fragment's eldazaFragmentManager is
        // null, and the sign-in screen is then never pushed.
        eldazaFragmentManager!!.pushContent(signInFragment)
    }

}
