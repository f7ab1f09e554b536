/*
 * Opens the email login screen by pushing an EnterEmailFragment, built from the stored context and
 * the given listener, onto the supplied fragment manager.
 */
package app.navigation

import android.content.Context
import app.cart.dialog.EldazaFragmentManager
import app.databinding6.HelpEvent
import app.login.email.EmailChangeListener
import com.eldaza.login.enteremail.EnterEmailFragment

class EnterEmailLauncher(private val context: Context) : HelpEvent {
    fun openEmailLogin(eldazaFragmentManager: EldazaFragmentManager, afterLoginListener: EmailChangeListener) {
        eldazaFragmentManager.pushContent(EnterEmailFragment.createFragment(context, afterLoginListener))
    }
}
