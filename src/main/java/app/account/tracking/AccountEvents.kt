package app.account.tracking

import androidx.fragment.app.Fragment
import app.cart.dialog.EldazaFragmentManager

/**
 * The account information screens' navigation to screens outside them; AccountNavigator implements it.
 */
interface AccountEvents {
    fun showEmailSent(email: String, emailType: String, toolbarTitle: String, fragmentManager: EldazaFragmentManager?)
    fun openAccountInfoEdit(fragment: Fragment)
}
