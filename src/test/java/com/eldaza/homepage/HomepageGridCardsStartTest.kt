package com.eldaza.homepage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home tab (signed in, homepage toggle on) draws the stand-in's grid cards as the presenter
 * adds them: each card's header (title and see-all link) in the arrow row, then its tiles. Each
 * brick is bound as the tab's list binds it.
 */
@RunWith(RobolectricTestRunner::class)
class HomepageGridCardsStartTest {

    @Test
    fun theHomeTabShowsTheEventGridCardsHeaderAndOneTileARunningSale() {
        assertEquals(listOf(
            listOf("Shop Our Sales", "See all"),
            listOf("Up to 20% off sofas and sectionals", "Sofa Week"),
            listOf("Lamps and pendants on sale", "Light Up the Evenings")
        ), drawnAfter("Shop Our Sales", 3))
    }

    @Test
    fun theHomeTabShowsTheTwoColumnGridCardWithOneTileACategoryUnderItsDepartment() {
        assertEquals(listOf(listOf("Shop by Category", "See all"), listOf("Sofas", "Furniture"), listOf("Dining Tables", "Furniture")),
            drawnAfter("Shop by Category", 3))
    }

    /**
     * The texts of [count] bricks of the home tab from the header titled [title], each bound as the tab's list binds it
     * (of the headers' and grids' bricks only).
     */
    private fun drawnAfter(title: String, count: Int): List<List<String>> {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("t")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        Launcher.awaitSettled()
        val home = main.childFragmentManager.findFragmentById(R.id.container) as HomepageFragment
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter!!
        val grids = listOf(R.layout.homepage_arrow_row, R.layout.homepage_grid_item_container, R.layout.homepage_tarot_grid_item)
        val drawn = home.dataManager.bricks.indices.filter { home.dataManager.bricks[it].getLayoutId() in grids }.map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
            texts(holder.itemView)
        }
        return drawn.drop(drawn.indexOfFirst { it.firstOrNull() == title }).take(count)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
