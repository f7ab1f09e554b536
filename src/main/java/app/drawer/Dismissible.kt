package app.drawer

import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.eldaza.component.foundational.navigation.NavigationComponent

/**
 * Passed with a fragment manager to FragmentBackStackHost.attachToFragmentManager.
 */
public interface Dismissible {
    public fun dismiss()

    /**
     * Height taken above the content: top offset, drag bar and navigation bar, in pixels.
     */
    public val extraHeight: Int

    /**
     * Parent of the bottom sheet, when it is a CoordinatorLayout.
     */
    public val coordinatorLayout: CoordinatorLayout?

    public val dragIndicator: ImageView?

    public val navigation: NavigationComponent?

    /**
     * Container of the hosted fragment.
     */
    public val drawerComponentView: View?

    public val drawerHost: FragmentBackStackHost?

    /**
     * Re-attaches the drawer to [manager] and hands [f] the stored manager and the id of the
     * inner fragment's container.
     */
    public fun attachToManager(manager: FragmentManager, f: (FragmentManager, Int) -> Unit)
}
