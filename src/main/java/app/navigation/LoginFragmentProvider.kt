/*
 * Implements InStoreExperienceShim and creates the email-entry login screen from the held context
 * and the caller's listener, returning the factory's nullable result.
 */
package app.navigation

import android.content.Context
import app.cart.dialog.EldazaBaseFragment
import app.instore.InStoreExperienceShim
import app.login.email.EmailChangeListener
import com.eldaza.login.enteremail.EnterEmailFragment

class LoginFragmentProvider(private val context: Context) : InStoreExperienceShim {

    fun createEmailLoginFragment(callback: EmailChangeListener) : EldazaBaseFragment? {
        return EnterEmailFragment.createFragment(context, callback)
    }
}
