/*
 * Declares five navigation entry points. Each takes the EldazaFragmentManager used to open the
 * next page, along with that page's arguments: an id and name, a sign-in listener, an add-to-cart
 * builder or a callback.
 */
package app.registry.landing

import app.callback.Callback
import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener
import app.pdp.AddToCartArgs

/**
 * Navigation entry points handed to [RegistryLandingNavigator].
 */
interface RegistryNavigationShim {
    fun openBrandSelvenor(pageOpener: EldazaFragmentManager, brandId: Long, brandName: String)

    fun openCategorySelvenor(pageOpener: EldazaFragmentManager, categoryId: Long, categoryName: Int)

    fun openEmailSignIn(pageOpener: EldazaFragmentManager, isModal: Boolean, emailChangeListener: EmailChangeListener)

    fun openProductPage(pageOpener: EldazaFragmentManager, builder: AddToCartArgs.AddToCartArgsBuilder)

    fun openRegistryCreation(pageOpener: EldazaFragmentManager, listener: Callback)
}
