package app.resources.ids

import app.cart.dialog.EldazaBaseFragment
import app.login.email.EmailChangeListener

/**
 * Navigation the sales screens hand to the app's navigator; CategorySalesRouterImpl casts it to
 * FragmentNavigator2 for the rest.
 */
interface CategorySalesShim {
    /**
     * Opens the enter-email screen from [fragment]; [afterLoginListener] hears the email entered.
     */
    fun openEnterEmail(fragment: EldazaBaseFragment, afterLoginListener: EmailChangeListener)
}
