/*
 * A callable that adds one given fragment to a container and records the change on the back stack.
 */
package app.drawer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class AddFragmentAction(private val fragment: Fragment) : (FragmentManager, Int) -> Unit {
    override fun invoke(fragmentManager: FragmentManager, containerId: Int) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerId, fragment)
        // Recording the add lets a later popBackStack remove this fragment again.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
