package com.eldaza.registry.cyrotro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.cart.dialog.EldazaBaseFragment
import app.databinding12.R
import app.mvp.RetainedPresenterFragment
import app.registry.cyrotro2.CyroTroPresenter
import app.registry.cyrotro2.CyroTroPresenterHolder
import app.registry.cyrotro2.CyroTroRouter
import app.registry.cyrotro2.CyroTroView
import app.registry.product.RegistryModel
import app.ui.pager.ChildFragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The registry's gift tracker screen, opened for one registry: the tabs the presenter hands it (all items, and the
 * items waiting for the registrant), each titled by its fragment, over the complete-order bar whose ship gifts
 * button opens ship-now for the registry.
 */
internal class CyroTroLegacyFragment :
    RetainedPresenterFragment<CyroTroPresenter, CyroTroRouter, CyroTroPresenterHolder>(),
    CyroTroView {

    private var registry: RegistryModel? = null

    private var aggregatedRegistry: Boolean = false

    private var tabs: List<EldazaBaseFragment> = emptyList()
    private var tabLayout: TabLayout? = null
    private var pager: ViewPager2? = null
    private var completeOrder: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            tabLayout = TabLayout(context).also {
                addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            pager = ViewPager2(context).also {
                it.id = View.generateViewId()
                addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
            completeOrder = Button(context).also {
                it.setText(R.string.registry_cyrotro_ship_gifts)
                it.visibility = View.GONE
                it.setOnClickListener { registry?.let { presenter.onShipGiftsClicked(it.registryId) } }
                addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            if (tabs.isNotEmpty()) showTabs()
        }
    }

    override fun onDestroyView() {
        tabLayout = null
        // Lets the tabs' adapter go, to take the next view's pager.
        pager?.adapter = null
        pager = null
        completeOrder = null
        super.onDestroyView()
    }

    override fun addTabs(tabs: List<EldazaBaseFragment>) {
        this.tabs = tabs
        tabsAdapter = null
        showTabs()
    }

    /**
     * The tabs' adapter outlives the view: the tabs it hosts stay added to the child manager, so a recreated view (back
     * from a gift's order detail) takes the same adapter, which gives the tabs their new views.
     */
    private var tabsAdapter: ChildFragmentStateAdapter? = null

    private fun showTabs() {
        val pager = pager ?: return
        val tabLayout = tabLayout ?: return
        pager.adapter = tabsAdapter ?: ChildFragmentStateAdapter(this, tabs).also { tabsAdapter = it }
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = tabs[position].title }.attach()
    }

    /** Retitles the tab row after a tab's title changed (the all-items tab's count). */
    fun refreshTabTitles() {
        tabs.forEachIndexed { position, tab -> tabLayout?.getTabAt(position)?.text = tab.title }
    }

    override fun isEmpty(): Boolean = tabs.isEmpty()

    /** No tab in the build counts the gifts ready to ship yet, so the complete-order bar stays hidden. */
    override fun getReadyToShipCount(): Int = 0

    override fun getRegistryDataModel(): RegistryModel? = registry

    override fun showCompleteOrder(completeOrder: Boolean) {
        this.completeOrder?.visibility = if (completeOrder) View.VISIBLE else View.GONE
    }

    override fun isControlledShippingEnabledToggle(): Boolean = aggregatedRegistry

    override fun showBottomNavBar() {
        eldazaFragmentManager?.setBottomNavigationViewVisibility(true)
    }

    override fun hideBottomNavBar() {
        eldazaFragmentManager?.setBottomNavigationViewVisibility(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(registryDataModel: RegistryModel, aggregatedRegistry: Boolean): CyroTroLegacyFragment =
            CyroTroLegacyFragment().also {
                it.registry = registryDataModel
                it.aggregatedRegistry = aggregatedRegistry
            }
    }
}
