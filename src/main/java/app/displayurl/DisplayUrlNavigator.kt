/*
 * Implements DisplayUrlRouter by turning each route into one call on the wrapped fragment's
 * eldazaFragmentManager. Depending on the route, it pushes an error or account-activation
 * fragment, or sets a subtitle, screen title or message. openWebLink instead closes the host
 * through a back press and schedules the listener callback. The manager is read again on every
 * call rather than cached.
 */
package app.displayurl

import android.os.Handler
import app.cyletra.ValidationMarker as ApplePayNavigator
import app.financing.error.ApplicationStatus
import app.cyletra.purchase.ResultStatus
import com.eldaza.cyletra.activation.CyletraAccountActivationFragment
import com.eldaza.cyletra.error.CyletraErrorFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

/**
 * Routes display-url actions to fragment-manager calls. Every route except openWebLink does
 * nothing when the fragment has no eldazaFragmentManager.
 */
class DisplayUrlNavigator(fragment: DisplayUrlFragment, cyletraShim: ApplePayNavigator) : DisplayUrlRouter {

    private val fragment: DisplayUrlFragment = fragment
    private val cyletraShim: ApplePayNavigator = cyletraShim

    override fun openNativeLink(fullName: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        if (fragmentManager != null) {
            // The error screen is always created with the 2FA authentication status; only the name
            // varies.
            fragmentManager.addFragment(CyletraErrorFragment.newInstance(ApplicationStatus.AUTHENTICATION_ERROR_2FA, fullName))
        }
    }

    override fun openExternalUrl(url: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        if (fragmentManager != null) {
            fragmentManager.setSubtitle(url)
        }
    }

    override fun openWebLink(taskCompletedListener: TaskCompletedListener?) {
        if (taskCompletedListener != null) {
            // Handler() binds to the calling thread's looper, so this must run on a thread that
            // has one. The callback fires 250 ms later, after the back press below has been
            // issued.
            Handler().postDelayed({
                taskCompletedListener.onTaskCompleted()
            }, 250L)
        }
        // Runs even when no listener is given, and whether or not a fragment manager exists.
        fragment.onBackPressed()
    }

    override fun openMailto(mailto: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        if (fragmentManager != null) {
            fragmentManager.showMessage(mailto)
        }
    }

    override fun openWidget(fullName: String, action: ResultStatus) {
        val fragmentManager = fragment.eldazaFragmentManager
        if (fragmentManager != null) {

            // This local name shadows the fragment property, so from here on fragment means the
            // new activation fragment, not the host.
            var fragment = CyletraAccountActivationFragment()

            // Both fields are set before addFragment, so the fragment already holds them when it
            // is added.
            fragment.fullName = fullName
            fragment.action = action
            fragmentManager.addFragment(fragment)
        }
    }

    override fun openPhone(url: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        if (fragmentManager != null) {
            fragmentManager.setScreenTitle(url)
        }
    }
}
