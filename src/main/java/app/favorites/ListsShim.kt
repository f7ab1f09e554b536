package app.favorites

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.lists.brarefen2.BrareFenInteractor
import app.lists.brarefen2.ListsPresenterActions
import app.pdp.AddToCartArgs

/**
 * What the lists screens open outside themselves, each through the given fragment manager: the
 * cart, gift cards, a manufacturer's browse page, a product page and sign-in.
 */
interface ListsShim {

    fun getAppName(): String

    fun showCart(eldazaFragmentManager: EldazaFragmentManager)

    fun showGiftCards(eldazaFragmentManager: EldazaFragmentManager, transactionId: String)

    fun showManufacturerBrowse(eldazaFragmentManager: EldazaFragmentManager, manufacturerName: String)

    fun showPdp(eldazaFragmentManager: EldazaFragmentManager, builder: AddToCartArgs.AddToCartArgsBuilder)

    /**
     * Opens sign-in from [fragment]; an email change is tracked and the idea boards refreshed.
     */
    fun showSignIn(fragment: EldazaBaseFragment, tracker: ListsPresenterActions, interactor: BrareFenInteractor)
}
