package com.eldaza.lists.addtolistbottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.brick.Brick2
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.category.CategoryFragment
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.jossandmain.R
import com.eldaza.lists.ListsStart
import com.eldaza.main.TabbedMainFragment
import com.eldaza.selvenor.SelvenorFragment
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Saving a product to a list: signed in, a category's listing shows the product cards; the heart of a product that no
 * list holds opens the save-to-list sheet (the customer has several lists) with a card for each of the stand-in's
 * lists, and the list tapped there gets the product in the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AddToListBottomSheetStartTest {

    private fun BrowseFragment<*, *, *, *>.tap(name: String) {
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? ListItemViewModel }
            .single { it.primaryTextViewModel.text.toString() == name }.listItemClickListener.onClick(requireView())
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aHeartSavesTheProductToTheListTapped() {
        val activity = ListsStart.signIn()
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        ((main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment).childFragmentManager.fragments.single()
            as CategoryFragment).tap("Furniture")
        Launcher.awaitSettled()
        Launcher.awaitScreen<CategoryFragment>(activity).tap("Sofas")
        Launcher.awaitSettled()
        val sofas = Launcher.awaitScreen<SelvenorFragment>(activity)
        val loveseat = ShopServer.state.product("EZD1002")!!
        Launcher.awaitShown(sofas.requireView(), listOf(loveseat.name))

        var card: View = views(sofas.requireView()).first { it is TextView && it.text.toString() == loveseat.name }
        while (views(card).none { it is FavoritesButtonComponent }) card = card.parent as View
        views(views(card).first { it is FavoritesButtonComponent }).first { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Launcher.awaitSettled()

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AddToListBottomSheetFragment>().singleOrNull()
        assertNotNull("${activity.supportFragmentManager.fragments}; ${ShopServer.log}", sheet)
        val decor = sheet!!.requireDialog().window!!.decorView
        val shown = Launcher.awaitShown(decor, listOf("Living Room Ideas"))
        assertTrue("sheet: $shown; ${ShopServer.log}", "Living Room Ideas" in shown)
        // A card for each of the stand-in's lists, in a row that scrolls sideways.
        assertEquals(ShopServer.state.lists.size, views(decor).filterIsInstance<RecyclerView>().single().adapter!!.itemCount)

        ListsStart.tap(decor, "Living Room Ideas")
        Launcher.awaitSettled()
        assertEquals("${ShopServer.log}", listOf("EZD1002", "EZD1001", "EZD1007"),
            ShopServer.state.lists.single { it.name == "Living Room Ideas" }.items.map { it.sku })
    }
}
