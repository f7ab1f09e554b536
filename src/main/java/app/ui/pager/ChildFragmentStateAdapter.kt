/*
 * Pages a fixed list of child fragments inside a parent fragment for ViewPager2. Each page
 * position maps to the list entry at that index, and the page count is the list's size.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.cart.dialog.EldazaBaseFragment

class ChildFragmentStateAdapter(private val parentFragment: EldazaBaseFragment, private val childFragments: List<EldazaBaseFragment>) :
        FragmentStateAdapter(parentFragment) {
    /**
     * Positions run from 0 to size minus 1; anything outside that throws from `List.get`.
     */
    override fun createFragment(position: Int): Fragment {
        return childFragments.get(position)
    }

    override fun getItemCount(): Int {
        return childFragments.size
    }

}
