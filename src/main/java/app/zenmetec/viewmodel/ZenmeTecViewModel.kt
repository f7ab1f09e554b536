/*
 * Builds the list of fragments shown as tabs and forwards pager page selections to a listener. The
 * first tab is the redesigned category or departments fragment, chosen by categoryRedesignEnabled.
 * A room ideas tab follows only when includeJalreMex is true. The tab layout is shown only when
 * there is more than one tab.
 */
package app.zenmetec.viewmodel

import android.content.res.Resources
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.cart.dialog.EldazaBaseFragment
import app.navigation.CategoryFragmentFactory
import app.zenmetec.ZenmeTecShim

class ZenmeTecViewModel constructor(private val includeJalreMex: Boolean,
                                      var selectedPage: Int,
                                      val interactions: TabSelectionListener,
                                      private val resources: Resources,
                                      private val zenmeTecShim: ZenmeTecShim,
                                      private val categoryRedesignEnabled: Boolean) {
    val tabFragments: MutableList<EldazaBaseFragment>
    val tabLayoutVisibility: Int
    val onPageChangeListener: ViewPager.OnPageChangeListener

    init {
        tabFragments = mutableListOf()
        tabFragments.add(getDefaultTabFragment())
        if (includeJalreMex) {
            tabFragments.add((zenmeTecShim as CategoryFragmentFactory).createRoomIdeasFragment())
        }
        // One tab gives GONE and two give VISIBLE; this is fixed at construction.
        tabLayoutVisibility = if (tabFragments.size > 1) View.VISIBLE else View.GONE
        // Only page selection is forwarded; the scroll callbacks do nothing.
        onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                interactions.onPageSelected(i)
            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
        }
    }

    fun getDefaultTabFragment(): EldazaBaseFragment {
        return if (categoryRedesignEnabled)
            (zenmeTecShim as CategoryFragmentFactory).createRedesignCategoryFragment()
        else {
            (zenmeTecShim as CategoryFragmentFactory).createDepartmentsFragment()
        }
    }

    /**
     * Replaces index 0 with a fresh fragment built from the same flag, so the list keeps its size
     * and the room ideas tab is untouched.
     */
    fun refreshFirstTab() {
        tabFragments[0] = getDefaultTabFragment()
    }

    interface TabSelectionListener {
        fun onPageSelected(position: Int)
    }

}
