package app.cart.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import scribe.page.TrackablePage

/**
 * The content host is responsible for coordinating content transactions
 * performed by the EldazaFragmentManager.
 *
 * The host may perform the required work by its self or coordinate with
 * other sub-systems as necessary.
 *
 */
interface FragmentHost : FragmentManager.OnBackStackChangedListener {
    fun setBottomNavigationViewVisibility(visibility: Boolean)

    /**
     * Notifies the host that the active content that should be shown has changed.
     */
    fun updateContent(fragment: EldazaBaseFragment, content: View)


    /**
     * May return null when no fragment is left to show; callers must handle that.
     */
    fun getNextVisibleFragment(): Fragment?

    fun handleBackPress(): Boolean

    /**
     * Nullable, because there may be no previous page to track.
     */
    fun getPreviousTracker(): TrackablePage?

    fun popInterstitial()

    fun invalidateMenu()

    fun invalidateTitle()

    fun showToolbar()

    fun hideToolbar()
}
