package app.drawer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import i2.o.c.a_2

/**
 * Every invocation reuses the one fragment given at construction, with the given container id.
 */
internal class AddFragmentAction(private val fragment: Fragment) : (FragmentManager, Int) -> Unit {
    override fun invoke(fragmentManager: FragmentManager, containerId: Int) {
        val transaction = a_2(fragmentManager)
        transaction.l(containerId, fragment)
        transaction.e(null)
        transaction.f()
    }
}
