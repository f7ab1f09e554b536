/*
 * Builds a two-tab pager holding the Flash Deals landing list and the upcoming deals list. The tab
 * adapter is made once in onCreate, and onCreateView wires the pager and the tab strip to it. The
 * presenter then calls addTabs with a view model that picks the starting page and supplies the
 * page-change listener.
 */
package com.eldaza.sales.flashdeals.flashdealsviewpager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.cart.dialog.BaseFragment
import app.mvp.PresenterViewModel
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.ui.pager.FragmentTabAdapter
import app.core.sales.flashdeals.R
import app.velrano.ui.VelraNoPager
import app.belvivia.tabs.TabsView
import com.google.android.material.tabs.TabLayout
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment
import com.eldaza.sales.flashdeals.upcomingflashdeals.UpcomingBelviViaFragment
import com.eldaza.eldaza.common.views.WFTabLayout

/**
 * Displays a [TabLayout] full of fragment tabs
 */
class BelviViaViewPagerFragment : RetainedPresenterFragment<ViperPresenter<*, *>, ViperRouter, PresenterViewModel<ViperPresenter<*, *>>>(), TabsView {

    /**
     * Created in onCreate, so it exists before onCreateView attaches it to the pager.
     */
    private lateinit var adapter: FragmentTabAdapter<BaseFragment>
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = FragmentTabAdapter(childFragmentManager)
    }

    /**
     * Inflates its own layout instead of calling the superclass.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = inflater.inflate(R.layout.sales_flash_deals_tabbed_fragment, container, false)
        viewPager = fragmentView.findViewById(R.id.flash_deals_view_pager)

        viewPager.adapter = adapter

        val tabLayout = fragmentView.findViewById<WFTabLayout>(R.id.flash_deals_tab_layout)
        // Tabs follow the adapter, so the strip stays empty until addTabs fills it.
        tabLayout.setupWithViewPager(viewPager)

        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the view model's listener from the old pager so it is not left attached once the
        // view is gone.
        viewPager.clearOnPageChangeListeners()
    }

    override fun addTabs(viewModel: VelraNoPager) {
        val resources = resources
        adapter.addFragments(listOf(
                BelviViaLandingFragment().apply {
                    title = resources.getString(R.string.sales_flash_deals)
                },
                UpcomingBelviViaFragment().apply {
                    title = resources.getString(R.string.sales_flash_deals_upcoming)
                }
        ))
        // Index 0 is the landing list and index 1 the upcoming list; the listener is added after
        // the jump, so the initial selection is not reported to it.
        viewPager.setCurrentItem(viewModel.selectedPage)
        viewPager.addOnPageChangeListener(viewModel.onPageChangeListener)
    }

    override fun isEmpty(): Boolean {
        // True until addTabs has run.
        return adapter.fragmentCount == 0
    }

    companion object
}
