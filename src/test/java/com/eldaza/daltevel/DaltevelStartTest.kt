package com.eldaza.daltevel

import app.daltevel.DaltevelPresenterImpl
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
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
import shopserver.Department
import shopserver.ShopServer

/**
 * A department with no categories, tapped on the shop tab, opens (through browse loading) as a daltevel page: the
 * stand-in's products that stand below it, in the shop's order.
 */
@RunWith(RobolectricTestRunner::class)
class DaltevelStartTest {

    @Test
    fun aDepartmentWithoutCategoriesShowsItsProducts() {
        val state = ShopServer.state
        state.departments = state.departments + Department().apply { id = 50; name = "Outdoor" }
        state.products.filter { it.categoryId == 301L }.forEach { it.categoryId = 50 }
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        val shop = (main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment).childFragmentManager.fragments
            .single() as CategoryFragment
        shop.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ListItemViewModel }
            .single { it.primaryTextViewModel.text.toString() == "Outdoor" }.listItemClickListener.onClick(shop.requireView())
        Launcher.awaitSettled()

        val outdoor = Launcher.awaitScreen<DaltevelFragment>(activity)
        val skuOfCard = (outdoor.retainedState.presenter as DaltevelPresenterImpl).dataModelToViewConverter.skuToOOBViewModelMap.entries
            .associate { (sku, card) -> card to sku }
        val shown = outdoor.dataManager.bricks.mapNotNull { skuOfCard[((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel()] }
        assertEquals(state.products.filter { it.categoryId == 50L }.map { it.sku }, shown)
    }
}
