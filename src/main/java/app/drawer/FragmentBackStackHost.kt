package app.drawer

import androidx.fragment.app.FragmentManager

import java.lang.ref.WeakReference

public interface FragmentBackStackHost {

    /**
     * The manager arrives weakly held, so the host's reference alone does not keep it from being
     * collected.
     */
    public var fragmentManager: WeakReference<FragmentManager>?
    public val backStackChangedListeners: List<FragmentManager.OnBackStackChangedListener>

    /**
     * Hooks this host up to [fragmentManager]; [dismissible] is handed along with it.
     */
    public fun attachToFragmentManager(
        fragmentManager: FragmentManager,
        dismissible: Dismissible,
    )
}
