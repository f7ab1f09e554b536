/*
 * Opens email-entry screens on the gateway path and on the main screen, and sets an activity's
 * theme from an AppTheme value.
 */
package app.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.cart.dialog.EldazaFragmentManager
import app.pelraro.LoginNavigation
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.mainactivity.MainActivity

class LoginNavigator(private val context: Context) : LoginNavigation {

    /**
     * Adapts EmailChangeListener to a plain callback; the new email is ignored and only the
     * callback runs.
     */
    class EnterEmailCallback(private val callback: () -> Unit) :
        EmailChangeListener {

        override fun onEmailChanged(email: String) {
            callback.invoke()
        }
    }

    /**
     * The same callback goes in twice: once wrapped as the email listener and once in
     * CallbackAdapter.
     */
    override fun showEnterEmailGateway(eldazaFragmentManager: EldazaFragmentManager, callback: () -> Unit) {
        eldazaFragmentManager.pushContent(
            EnterEmailFragment.createFragment(
                context,
                EnterEmailCallback(callback),
                LoginPathType.GATEWAY,
                CallbackAdapter(callback)
            )
        )
    }

    /**
     * The manager must be a MainActivity, because it is cast to one to swap in the fragment; any
     * other manager makes the cast throw ClassCastException.
     */
    override fun showEnterEmailOnMain(eldazaFragmentManager: EldazaFragmentManager) {
        val fragment = EnterEmailFragment.newInstance(context)
        (eldazaFragmentManager as MainActivity).updateContent(fragment, null)
    }

    override fun applyTheme(appTheme: LoginNavigation.AppTheme, activity: AppCompatActivity) {

        // The when is used as an expression, so it must cover every AppTheme case, and a new
        // subtype needs its own style branch here before this compiles.
        activity.setTheme(
            when (appTheme) {
                is LoginNavigation.AppTheme.B2B -> R.style.AppTheme_B2B
                is LoginNavigation.AppTheme.StoreAppLightBranded -> R.style.AppTheme_StoreApp_Light_Branded
            }
        )
    }
}
