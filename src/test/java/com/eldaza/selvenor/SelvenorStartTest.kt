package com.eldaza.selvenor

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding6.SortOptionBaseBinding
import app.browse.SelvenorPresenter
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.browse.sort.SortFragment
import com.eldaza.category.CategoryFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * A category's product listing, reached from the shop tab (a department, then one of its
 * categories): it shows the stand-in's products of the category in the shop's order, and the sort
 * screen, opened from the listing's header, re-orders them.
 */
@RunWith(RobolectricTestRunner::class)
class SelvenorStartTest {

    private fun BrowseFragment<*, *, *, *>.tap(name: String) {
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ListItemViewModel }
            .single { it.primaryTextViewModel.text.toString() == name }.listItemClickListener.onClick(requireView())
    }

    /** The skus of the listing's product cards, in the order shown. */
    private fun SelvenorFragment.shownSkus(): List<String> {
        val skuOfCard = (retainedState.presenter as SelvenorPresenter).dataModelToViewConverter.skuToOOBViewModelMap.entries
            .associate { (sku, card) -> card to sku }
        return dataManager.bricks.mapNotNull { skuOfCard[((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel()] }
    }

    @Test
    fun aCategorysListingShowsItsProductsAndSortsThem() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        ((main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment).childFragmentManager.fragments.single()
            as CategoryFragment).tap("Furniture")
        Launcher.awaitSettled()
        Launcher.awaitScreen<CategoryFragment>(activity).tap("Sofas")
        Launcher.awaitSettled()

        val sofas = Launcher.awaitScreen<SelvenorFragment>(activity)
        val products = ShopServer.state.products.filter { it.categoryId == 101L }
        assertEquals(products.map { it.sku }, sofas.shownSkus())

        sofas.requireView().findViewById<View>(R.id.sort_action_text).performClick()
        Launcher.awaitSettled()
        val sort = Launcher.awaitScreen<SortFragment>(activity)
        val rows = sort.requireView() as ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { row -> DataBindingUtil.getBinding<SortOptionBaseBinding>(row)?.mViewModel?.optionName?.text.toString() == "Price: High to Low" }
            .performClick()
        Launcher.awaitSettled()

        val sorted = Launcher.awaitScreen<SelvenorFragment>(activity)
        assertEquals(products.sortedByDescending { it.price }.map { it.sku }, sorted.shownSkus())
    }
}
