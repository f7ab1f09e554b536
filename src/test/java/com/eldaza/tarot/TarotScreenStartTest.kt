package com.eldaza.tarot

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.auth.LoginState
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.tracking2.ScribePageTracker
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home tab, reached as the app starts signed in with the homepage GraphQL toggle off: the main
 * screen builds the tarot screen, hands it the previous page in its arguments, and the component
 * injects its page tracker from them and its presenter. The presenter loads once the customer's
 * login state arrives (the customer fetch sets it; nothing in the start asks for the customer
 * yet, so the test sets it on the app's one login state, which the component hands the main
 * screen too), and the tab draws the tarot cards the shop server's stand-in answers: the
 * departments as a list card under its header (the card's title and see-all link), one row each.
 */
@RunWith(RobolectricTestRunner::class)
class TarotScreenStartTest {

    @Test
    fun theTarotHomeTabShowsACarouselCardsHeaderThenOneTilePerItem() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.loginStateProvider.setLoginState(LoginState(isLoggedIn = true))
        Launcher.awaitSettled()
        val home = main.childFragmentManager.findFragmentById(R.id.container) as TarotFragment

        val drawn = drawn(home, R.layout.tarot_domain_card_header, R.layout.tarot_domain_grid_tile)
        // The carousel card of the running sales: its header, then a tile each, in the server's order.
        assertEquals(listOf(listOf("Limited-Time Deals", "See all"), listOf("Sofa Week"), listOf("Light Up the Evenings")),
            drawn.dropWhile { it.firstOrNull() != "Limited-Time Deals" })
    }

    @Test
    fun signedInLaunchShowsTheInjectedTarotHomeTabWithTheServersCards() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        val home = main.childFragmentManager.findFragmentById(R.id.container)
        assertTrue("in the tab container: $home", home is TarotFragment)
        home as TarotFragment
        val tracker = home.scribeTracker
        assertTrue(tracker is ScribePageTracker)
        assertEquals(home.requireArguments().getString(ScribePageTracker.ARG_REFERRER), (tracker as ScribePageTracker).scribeReferrer)
        main.loginStateProvider.setLoginState(LoginState(isLoggedIn = true))
        Launcher.awaitSettled()

        val rows = home.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
            .filterIsInstance<ListItemViewModel.DefaultViewModel>()
        assertEquals(listOf("Furniture", "Lighting", "Kitchen", "Rugs").map { ListItemViewModel.DefaultViewModel(it) }, rows)

        val bricks = home.dataManager.bricks
        val header = bricks.indexOfFirst { it.getLayoutId() == R.layout.tarot_domain_card_header }
        assertEquals(listOf("Shop by Department", "See all"), drawn(home, R.layout.tarot_domain_card_header).first())
        val firstRow = bricks.indexOfFirst { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() is ListItemViewModel.DefaultViewModel }
        assertEquals("the header right above its rows", header + 1, firstRow)
    }

    /**
     * The texts of the bricks of [home] in [layouts], each bound as the tab's list binds it.
     */
    private fun drawn(home: TarotFragment, vararg layouts: Int): List<List<String>> {
        val bricks = home.dataManager.bricks
        val list = home.dataManager.recyclerView!!
        return bricks.indices.filter { bricks[it].getLayoutId() in layouts }.map { position ->
            val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
            list.adapter!!.bindViewHolder(holder, position)
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
            texts(holder.itemView)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
