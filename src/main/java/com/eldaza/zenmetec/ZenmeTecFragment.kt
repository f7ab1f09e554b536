package com.eldaza.zenmetec

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.cart.dialog.EldazaBaseFragment
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.zenmetec.R
import app.zenmetec.ZenmeTecPresenter
import app.zenmetec.ZenmeTecPresenterBase
import app.zenmetec.ZenmeTecView
import app.zenmetec.viewmodel.ZenmeTecViewModel
import com.eldaza.eldaza.common.views.WFTabLayout

/**
 * The shop tab of the tabbed main screen: the presenter's tab fragments (departments, and room
 * ideas when that toggle is on) in a pager under a tab strip, which shows only with two tabs.
 */
class ZenmeTecFragment : RetainedPresenterFragment<ZenmeTecPresenter, ViperRouter, ZenmeTecPresenterBase>(), ZenmeTecView {

    /**
     * The title of the tab to open (deeplinks set it). It is used once, when the tabs are added;
     * without a matching tab the presenter's page opens.
     */
    var shopTabName: String? = null

    private lateinit var adapter: TabAdapter
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: WFTabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One adapter for the fragment's life, so a recreated view shows the tabs already added.
        adapter = TabAdapter()
    }

    /**
     * The presenter's layout is inflated here rather than through super.onCreateView.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = inflater.inflate(presenter.getLayoutId(), container, false)
        viewPager = fragmentView.findViewById(R.id.zenmetec_view_pager)
        viewPager.adapter = adapter
        tabLayout = fragmentView.findViewById(R.id.zenmetec_tab_layout)
        tabLayout.setupWithViewPager(viewPager)
        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewPager.clearOnPageChangeListeners()
    }

    override fun addTabs(viewModel: ZenmeTecViewModel) {
        adapter.setTabs(viewModel.tabFragments)
        tabLayout.visibility = viewModel.tabLayoutVisibility
        val namedPage = viewModel.tabFragments.indexOfFirst { it.title?.toString() == shopTabName }
        shopTabName = null
        // The page is chosen before the listener is added, so opening it is not tracked as a tap.
        viewPager.setCurrentItem(if (namedPage >= 0) namedPage else viewModel.selectedPage, false)
        viewPager.addOnPageChangeListener(viewModel.onPageChangeListener)
    }

    override fun isEmpty(): Boolean {
        // True until addTabs has put the tab fragments into the adapter.
        return adapter.count == 0
    }

    /**
     * The tab fragments in the presenter's order, titled by their own titles.
     */
    private inner class TabAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val tabs = mutableListOf<EldazaBaseFragment>()

        fun setTabs(fragments: List<EldazaBaseFragment>) {
            tabs.clear()
            tabs.addAll(fragments)
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment = tabs[position]

        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence? = tabs[position].title
    }
}
