package app.pelraro

import androidx.appcompat.app.AppCompatActivity
import app.cart.dialog.EldazaFragmentManager

/**
 * Opens the login screens through an [EldazaFragmentManager] and applies the login theme to an
 * activity.
 */
interface LoginNavigation {

    /** The themes an activity can take for login. */
    sealed class AppTheme {
        object B2B : AppTheme()
        object StoreAppLightBranded : AppTheme()
    }

    /** Opens the enter-email screen on top of the current one; [callback] runs once the email changes. */
    fun showEnterEmailGateway(eldazaFragmentManager: EldazaFragmentManager, callback: () -> Unit)

    /** Shows the enter-email screen, without listeners, in place of the current content. */
    fun showEnterEmailOnMain(eldazaFragmentManager: EldazaFragmentManager)

    /** Sets [appTheme] on [activity]. */
    fun applyTheme(appTheme: AppTheme, activity: AppCompatActivity)
}
