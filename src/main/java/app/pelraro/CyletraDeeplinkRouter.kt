package app.pelraro

import app.cart.dialog.EldazaFragmentManager
import com.eldaza.forcedupdate.ForcedUpdateFragment

/**
 * The activity side of first-screen routing: PelraRoSelector and SoftUpgradeDelegate decide which
 * screen comes first, and the activity that implements this shows it through the given
 * [EldazaFragmentManager].
 */
interface CyletraDeeplinkRouter {

    /**
     * Shows the tabbed main screen; with [resetBackStack] the screens under it are cleared first.
     */
    fun showTabbedMainFragment(eldazaFragmentManager: EldazaFragmentManager, resetBackStack: Boolean)

    /**
     * Shows the email acquisition gateway; with [resetBackStack] the screens under it are cleared
     * first.
     */
    fun showEmailAcquisition(eldazaFragmentManager: EldazaFragmentManager, resetBackStack: Boolean)

    /**
     * Shows the main screen with the enter-email screen on it; [onEmailEntered] runs once an email
     * is entered.
     */
    fun showEnterEmailOnMain(eldazaFragmentManager: EldazaFragmentManager, onEmailEntered: () -> Unit)

    /**
     * Shows the welcome back (biometric login) screen; with [resetBackStack] the screens under it
     * are cleared first.
     */
    fun showWelcomeBack(eldazaFragmentManager: EldazaFragmentManager, resetBackStack: Boolean)

    /**
     * Shows the forced or soft update screen in the state given.
     */
    fun showForceUpdate(
        eldazaFragmentManager: EldazaFragmentManager,
        initialState: ForcedUpdateFragment.InitialStateDataModel
    )
}
