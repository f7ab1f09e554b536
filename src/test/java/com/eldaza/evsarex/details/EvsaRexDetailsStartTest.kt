package com.eldaza.evsarex.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.mitadex.detailszone.MitaDexDetailsZone
import app.permission.primer.CustomerPreferences

import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.category.CategoryFragment
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.selvenor.SelvenorFragment
import com.eldaza.start.Launcher
import com.eldaza.swatches.swatchasskus.SwatchesFragment
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * A fabric's details, as the user reaches them: a sofa listing's "Order samples" opens the swatches screen, and a
 * swatch's details tap opens the fabric's details with its type, composition and care from the shop server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class EvsaRexDetailsStartTest {

    private fun BrowseFragment<*, *, *, *>.components() =
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }

    private fun BrowseFragment<*, *, *, *>.tap(name: String) {
        components().filterIsInstance<ListItemViewModel>().single { it.primaryTextViewModel.text.toString() == name }
            .listItemClickListener.onClick(requireView())
        Launcher.awaitSettled()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aSwatchsDetailsTapShowsTheFabricsCompositionAndCare() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ENABLE_SAMPLES_ON_BROWSE.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        val shop = main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment
        (shop.childFragmentManager.fragments.single() as CategoryFragment).tap("Furniture")
        Launcher.awaitScreen<CategoryFragment>(activity).tap("Sofas")
        val sofas = Launcher.awaitScreen<SelvenorFragment>(activity)
        sofas.components().filterIsInstance<ProductCardVerticalComponent.Card>()
            .flatMap { (it.detailsZoneViewModel as MitaDexDetailsZone.DetailsZoneViewModel).viewModelState.bottomEntities }
            .filterIsInstance<ActionTextComponent.ViewModel>().first().onClick!!.invoke(sofas.requireView())

        val swatches = Launcher.awaitScreen<SwatchesFragment>(activity)
        Launcher.awaitSettled()
        val fabric = ShopServer.state.product(swatches.sku)!!.options.single { it.category == "Fabric" }.values.last()
        // The tap on the swatch's drawn name.
        val list = swatches.requireView().findViewById<RecyclerView>(R.id.swatch_recycler_view)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launcher.awaitShown(list, listOf(fabric.name))
        views(list).single { it is TextComponent && it.hasOnClickListeners() && fabric.name in Launcher.awaitShown(it, emptyList()) }
            .performClick()

        val details = Launcher.awaitScreen<EvsaRexDetailsFragment>(activity)
        val expected = listOf("Type Fabric", "Material composition ${fabric.composition}", "Product care ${fabric.cleaning}")
        val shown = Launcher.awaitShown(details.requireView(), expected)
        assertTrue(shown.toString(), shown.containsAll(expected) && shown.any { it.startsWith(fabric.name) })
    }
}
