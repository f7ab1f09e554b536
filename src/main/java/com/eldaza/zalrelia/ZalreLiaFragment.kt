package com.eldaza.zalrelia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.cart.dialog.EldazaBaseFragment
import app.dialog.data.DialogData
import app.mvp.RetainedPresenterFragment
import app.registry.RegistryArgs
import app.registry.RegistryPresenter
import app.registry.RegistryRouterContract
import app.registry.RegistryView
import app.registry.ZalreLiaView
import app.ui.pager.ChildFragmentStateAdapter
import com.eldaza.zalrelia.cyrotro.CyroTroFragment
import com.eldaza.zalrelia.items.RegistryItemsFragment
import com.eldaza.zalrelia.overview.RegistryOverviewFragment
import com.google.android.material.tabs.TabLayoutMediator
import zalrelia.profile.ZalreLiaProfileHeaderComponentFactory

/**
 * The customer's registry hub: the registrants' header over the hub's tabs. The presenter loads the signed-in customer's
 * registry; its ids (initializeRegistryParams) make the tabs (its items, its gift tracker, its overview), each handed the
 * registry's id and the items and overview tabs its list's id.
 */
class ZalreLiaFragment :
    RetainedPresenterFragment<RegistryPresenter, RegistryRouterContract, RegistryArgs>(),
    RegistryView {

    /** The registry the hub shows and the list that holds its items; the link's registry until the registry loads. */
    var registryId: Int = RegistryArgs.REGISTRY_ID_DEFAULT
        private set
    var listId: Long = RegistryArgs.LIST_ID_DEFAULT
        private set

    private var selectedTab: Int = RegistryArgs.SELECTED_TAB_DEFAULT
    private var tabs: List<EldazaBaseFragment> = emptyList()
    private var tabsAdapter: ChildFragmentStateAdapter? = null
    private var header: ZalreLiaProfileHeaderComponentFactory? = null
    private var hubView: ZalreLiaView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            registryId = it.getInt(RegistryArgs.REGISTRY_ID, RegistryArgs.REGISTRY_ID_DEFAULT)
            listId = it.getLong(RegistryArgs.LIST_ID, RegistryArgs.LIST_ID_DEFAULT)
            selectedTab = it.getInt(RegistryArgs.SELECTED_TAB, RegistryArgs.SELECTED_TAB_DEFAULT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZalreLiaView(inflater.context).also {
            hubView = it
            header?.let(it::setupProfileHeader)
            showTabs()
        }

    override fun onDestroyView() {
        hubView?.viewPager?.adapter = null
        hubView = null
        super.onDestroyView()
    }

    override fun initializeRegistryParams(registryId: Int, listId: Long) {
        if (tabs.isNotEmpty() && registryId == this.registryId && listId == this.listId) return
        this.registryId = registryId
        this.listId = listId
        tabs = listOf(
            RegistryItemsFragment.newInstance(registryId, listId),
            CyroTroFragment.newInstance(registryId),
            RegistryOverviewFragment.newInstance(registryId, listId)
        )
        tabsAdapter = null
        showTabs()
    }

    private fun showTabs() {
        val view = hubView ?: return
        if (tabs.isEmpty()) return
        val adapter = tabsAdapter ?: ChildFragmentStateAdapter(this, tabs).also { tabsAdapter = it }
        view.adapter = adapter
        view.viewPager.adapter = adapter
        TabLayoutMediator(view.tabLayout, view.viewPager) { tab, position -> tab.text = tabs[position].title }.attach()
        view.viewPager.setCurrentItem(selectedTab.coerceIn(0, tabs.size - 1), false)
    }

    override fun addProfileHeader(zalreLiaProfileHeaderComponentFactory: ZalreLiaProfileHeaderComponentFactory) {
        header = zalreLiaProfileHeaderComponentFactory
        hubView?.setupProfileHeader(zalreLiaProfileHeaderComponentFactory)
    }

    override fun showLoadingView() = Unit

    override fun showContentView() = Unit

    override fun showErrorScreen(dialogData: DialogData) {
        eldazaFragmentManager?.showMessage(dialogData.message)
    }

    override fun isEmpty(): Boolean = header == null

    override fun clear() {
        header = null
    }

    override fun saveRecyclerViewState() = Unit

    override fun restoreRecyclerViewState() = Unit

    companion object {
        @JvmStatic
        fun newInstance(registryId: Int, listId: Long, selectedTab: Int): ZalreLiaFragment = ZalreLiaFragment().apply {
            arguments = bundleOf(RegistryArgs.REGISTRY_ID to registryId, RegistryArgs.LIST_ID to listId, RegistryArgs.SELECTED_TAB to selectedTab)
        }
    }
}
