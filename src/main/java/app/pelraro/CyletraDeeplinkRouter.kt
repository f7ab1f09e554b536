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
     * Shows the tabbed main screen. With [isAppLaunch] it is the app's first screen, so the screens
     * under it are cleared first.
     */
    fun showTabbedMainFragment(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean)

    /**
     * Shows the email acquisition gateway. With [isAppLaunch] it is the app's first screen: the
     * screens under it are cleared and the gateway records the app launch as its referrer.
     */
    fun showEmailAcquisition(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean)

    /**
     * Shows the main screen with the enter-email screen on it. [onEmailEntered] is what the caller
     * would have run once an email is entered; the enter-email screen shown on the main screen takes
     * no listener, so it is not run.
     */
    fun showEnterEmailOnMain(eldazaFragmentManager: EldazaFragmentManager, onEmailEntered: () -> Unit)

    /**
     * Shows the welcome back (biometric login) screen. With [isAppLaunch] it is the app's first
     * screen: the screens under it are cleared and it runs as onboarding.
     */
    fun showWelcomeBack(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean)

    /**
     * Shows the forced or soft update screen in the state given.
     */
    fun showForceUpdate(
        eldazaFragmentManager: EldazaFragmentManager,
        initialState: ForcedUpdateFragment.InitialStateDataModel
    )
}
