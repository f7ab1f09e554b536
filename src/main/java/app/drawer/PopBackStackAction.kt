/*
 * Pops the top back-stack entry and ignores the container id.
 */
package app.drawer

import androidx.fragment.app.FragmentManager

public object PopBackStackAction : (FragmentManager, Int) -> Unit {
    override fun invoke(fragmentManager: FragmentManager, id: Int) {
        fragmentManager.popBackStack()
    }
}
