package app.navigation

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener

/**
 * The shopping screens the tabbed main screen's router opens through the app's shim: sign-in,
 * cart, search results and the review prompt after a purchase.
 */
interface CommerceNavigator {

    /** Opens the email sign-in; [afterLoginListener] hears the signed-in email. */
    fun openEmailLogin(eldazaFragmentManager: EldazaFragmentManager, afterLoginListener: EmailChangeListener)

    /** Shows the prompt to review a purchase over [fragment] when the customer has one to review. */
    fun showFundedReview(fragment: EldazaBaseFragment, transactionId: String?)

    fun openCart(eldazaFragmentManager: EldazaFragmentManager)

    /** Opens the cart for the signed-in customer whose email is [email]. */
    fun openCartWithLocation(eldazaFragmentManager: EldazaFragmentManager, email: String)

    /** Opens the search results for [keyword]. */
    fun openSearch(
        eldazaFragmentManager: EldazaFragmentManager,
        keyword: String,
        linkType: Int?,
        carouselJson: Boolean,
        encodedImageUrl: String?
    )
}
