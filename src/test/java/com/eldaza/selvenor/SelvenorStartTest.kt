package com.eldaza.selvenor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources2.ViewIds2
import browse.filter.ui.OptionCheckboxItem
import com.app.browse.filter.image.FilterCategoryExpandBrick
import com.app.browse.filter.image.FilterOptionsBrick
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.browse.filter.category.FilterCategoryFragment
import com.eldaza.browse.filter.options.FilterOptionsFragment
import org.robolectric.shadows.ShadowLooper
import androidx.databinding.DataBindingUtil
import app.ui.binding6.SortOptionBaseBinding
import app.browse.SelvenorPresenter
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.browse.sort.SortFragment
import com.eldaza.category.CategoryFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.reviews.ReviewsStart.await
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.eldaza.component.foundational.toggle.ToggleComponent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.Product
import shopserver.ShopServer

/**
 * A category's product listing, reached from the shop tab (a department, then one of its
 * categories): it shows the stand-in's products of the category in the shop's order, and the sort
 * screen, opened from the listing's header, re-orders them; scrolled to its end, it loads its next page.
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

    /** From the shop tab: the Furniture department, then its Sofas. */
    private fun openSofas(): Pair<MainActivity, SelvenorFragment> {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        ((main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment).childFragmentManager.fragments.single()
            as CategoryFragment).tap("Furniture")
        await("Furniture's Sofas") { Launcher.awaitScreen<CategoryFragment>(activity).tap("Sofas") }
        Launcher.awaitSettled()
        return activity to Launcher.awaitScreen(activity)
    }

    @Test
    fun aCategorysListingShowsItsProductsAndSortsThem() {
        val (activity, sofas) = openSofas()
        val products = ShopServer.state.products.filter { it.categoryId == 101L }
        assertEquals(products.map { it.sku }, sofas.shownSkus())
        // Each card shows its product's name and price as text.
        val card = listOf(products[0].name, String.format(java.util.Locale.US, "%,.2f", products[0].price))
        assertTrue(Launcher.awaitShown(sofas.requireView(), card).containsAll(card))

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

    /**
     * A tapped product card of the listing opens its product's page: the interstitial loads the product, and the
     * product page that follows (the new one, with the `enable_new_pdp` toggle on) shows the card's product, its name
     * and sku, from the stand-in.
     */
    @Test
    fun aTappedProductOpensItsProductPage() {
        val (activity, sofas) = openSofas()
        val product = ShopServer.state.products.first { it.categoryId == 101L }
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val card = views(sofas.requireView()).first { it is ProductCardVerticalComponent && it.isShown &&
            views(it).any { v -> v is TextView && v.text.toString() == product.name } }

        card.performClick()
        Launcher.awaitSettled()
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val expected = listOf(product.name, product.sku)
        val shown = Launcher.awaitShown(page.requireView(), expected)
        assertTrue("$expected not all in $shown", shown.containsAll(expected))
    }

    @Test
    fun scrollingToTheListingsEndLoadsItsNextPage() {
        // More sofas than the app asks for a page: the listing's first page holds part of them.
        ShopServer.state.products += (1..27).map { n ->
            Product().apply { sku = "EZD19%02d".format(n); name = "Sofa No. $n"; brand = "Brookfield"; categoryId = 101; price = 100.0 + n; stock = 1 }
        }
        val (_, sofas) = openSofas()
        val products = ShopServer.state.products.filter { it.categoryId == 101L }.map { it.sku }
        val firstPage = sofas.shownSkus()
        assertTrue(firstPage.isNotEmpty() && firstPage.size < products.size)
        assertEquals(products.take(firstPage.size), firstPage)

        // Scrolled to its end, the listing asks for the next page and shows its products after the first page's.
        sofas.dataManager.recyclerView!!.scrollToPosition(sofas.dataManager.bricks.size - 1)
        Launcher.awaitSettled()
        assertEquals(products, sofas.shownSkus())
    }

    @Test
    fun filtersOnTheListingNarrowItAndOneThatLeavesNoProductShowsTheWholeListing() {
        val (activity, sofas) = openSofas()
        fun toggle(page: SelvenorFragment, name: String) = page.dataManager.bricks
            .mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ToggleComponent.ToggleViewModel }
            .single { it.text.toString() == name }.onClick(page.requireView())

        toggle(sofas, "Dunmore")
        Launcher.awaitSettled()
        val dunmore = ShopServer.state.products.filter { it.categoryId == 101L && it.brand == "Dunmore" }
        assertEquals(dunmore.map { it.sku }, Launcher.awaitScreen<SelvenorFragment>(activity).shownSkus())

        // A filter that leaves no product clears the filters, and the listing shows all its products again.
        toggle(Launcher.awaitScreen(activity), "\$100 to \$500")
        Launcher.awaitSettled()
        assertTrue(dunmore.none { it.price in 100.0..500.0 })
        val sofasSkus = ShopServer.state.products.filter { it.categoryId == 101L }.map { it.sku }
        assertEquals(sofasSkus, Launcher.awaitScreen<SelvenorFragment>(activity).shownSkus())
    }

    /** The screen of type [T] anywhere in the activity's fragments, once the main looper has shown it. */
    private inline fun <reified T : Fragment> MainActivity.awaitFragment(): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            find(supportFragmentManager, T::class.java)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${T::class.java.simpleName} not shown")
    }

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { type.takeIf { t -> t.isInstance(it) }?.cast(it) ?: find(it.childFragmentManager, type) }

    @Test
    fun theFilterPanelListsTheListingsFiltersAndAppliesAnOption() {
        val (activity, sofas) = openSofas()
        sofas.requireView().findViewById<View>(R.id.filter_action_text).performClick()
        Launcher.awaitSettled()

        // The panel's categories are the filters the stand-in offers for the category's products.
        val products = ShopServer.state.products.filter { it.categoryId == 101L }
        val categories = (activity as MainActivity).awaitFragment<FilterCategoryFragment>()
        val rows = categories.getBricks().mapNotNull { (it as? FilterCategoryExpandBrick)?.viewModel }
        assertEquals(listOfNotNull("Brand", "Availability".takeIf { products.any { it.inStock } }, "Price"),
            rows.map { it.dataModel.displayName })

        rows.single { it.dataModel.displayName == "Brand" }.onClickListener.onClick(categories.requireView())
        Launcher.awaitSettled()
        val options = activity.awaitFragment<FilterOptionsFragment>()
        val brands = options.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? OptionCheckboxItem)?.dataModel?.optionName }
        assertEquals(products.map { it.brand }.distinct().sorted(), brands)

        // A tap on the Dunmore box applies it to the listing's filters; the panel's show-items button goes back to
        // the listing.
        Launcher.awaitShown(options.requireView(), listOf("Dunmore"))
        boxes(options.requireView()).single { it.text.toString() == "Dunmore" }.apply { isPressed = true }.performClick()
        Launcher.awaitSettled()
        val panel = activity.awaitFragment<FilterParentFragment>()
        assertEquals(listOf(brandFilter("Dunmore")), panel.presenter.filterManager.getAppliedFilters().values.map { it.filterString })
        panel.requireView().findViewById<View>(ViewIds2.show_all_items_button).performClick()
        Launcher.awaitSettled()
        assertSame(sofas, Launcher.awaitScreen<SelvenorFragment>(activity))
        // The listing, asked again with the panel's filter, shows the stand-in's Dunmore sofas alone.
        assertEquals(products.filter { it.brand == "Dunmore" }.map { it.sku }, sofas.shownSkus())
    }

    private fun boxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { boxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun clearingThePanelsFiltersGreysOutItsChipRow() {
        val (activity, sofas) = openSofas()
        sofas.requireView().findViewById<View>(R.id.filter_action_text).performClick()
        Launcher.awaitSettled()
        val categories = (activity as MainActivity).awaitFragment<FilterCategoryFragment>()
        categories.getBricks().mapNotNull { (it as? FilterCategoryExpandBrick)?.viewModel }
            .single { it.dataModel.displayName == "Brand" }.onClickListener.onClick(categories.requireView())
        Launcher.awaitSettled()
        val options = activity.awaitFragment<FilterOptionsFragment>()
        Launcher.awaitShown(options.requireView(), listOf("Dunmore"))
        boxes(options.requireView()).single { it.text.toString() == "Dunmore" }.apply { isPressed = true }.performClick()
        Launcher.awaitSettled()

        // The toolbar's back arrow goes back to the categories, where Clear all takes the brand off again: the
        // category screen hears of the reloaded filters and greys out its chip row, which has no filter left.
        val panel = activity.awaitFragment<FilterParentFragment>()
        panel.checkNavigationForTrackingAndBackPress()
        Launcher.awaitSettled()
        panel.requireView().findViewById<View>(ViewIds2.clear_filter_button).performClick()
        Launcher.awaitSettled()
        assertEquals(emptyList<String>(), panel.presenter.filterManager.getAppliedFilters().values.map { it.filterString })
        assertTrue(categories.getBricks().filterIsInstance<FilterOptionsBrick>().single().isDisabled)
    }

    /** The stand-in's filter string of a brand. */
    private fun brandFilter(brand: String) = "brand_" + brand.lowercase().replace(Regex("[^a-z0-9]+"), "_")
}
