package com.eldaza.lists.ideaboardproducts

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.brarefen.model.BrareFenProductDataModel
import app.databinding26.brick.Brick2
import app.lists.brarefen.BrareFenProductsView
import app.lists.brarefen.BrareFenViewModel
import app.lists.brarefen.CurrentBrareFenProvider
import app.lists.brarefen.InitialStateProvider
import brarefen.favorites.model.FavoritesListId
import listservice.model.CustomerListsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The idea board products screen's state: the board and initial state its providers hand out,
 * and how its brick list follows the activity indicator, paging and deletion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrareFenProductsFragmentTest {

    private val calls = mutableListOf<String>()
    private val selected = mutableListOf<BrareFenProductsFragment.SelectedProduct>()
    private val cards = mutableMapOf<String, Any>()

    /** A presenter that records the calls the screen makes and holds the selection. */
    @Suppress("UNCHECKED_CAST")
    private val presenter = Proxy.newProxyInstance(
        BrareFenProductsView::class.java.classLoader, arrayOf(BrareFenProductsView::class.java)
    ) { _, method, _ ->
        calls += method.name
        when (method.name) {
            "getSelectedItems" -> selected
            "getProductCards" -> cards
            else -> null
        }
    } as BrareFenProductsView

    private fun fragment(board: CustomerListsResponse?) = BrareFenProductsFragment().apply {
        currentBrarefen = board
        retainedState = BrareFenViewModel(SavedStateHandle())
        presenter = this@BrareFenProductsFragmentTest.presenter
    }

    private fun brick(tag: String) = Brick2.BrickBuilder(0).tag(tag).build()

    @Test
    fun providersPreferTheScreensOwnStateThenTheRetainedIdThenZero() {
        val board = CustomerListsResponse(listId = 5L, listName = "Den")
        val withBoard = fragment(board).apply { initialState = FavoritesListId(5L) }
        assertSame(board, CurrentBrareFenProvider.provideCurrentBrareFen(withBoard))
        assertEquals(5L, InitialStateProvider.provideInitialState(withBoard).listId)

        val restored = fragment(null).apply { retainedState.saveState("initialState", FavoritesListId(8L)) }
        assertEquals(8L, CurrentBrareFenProvider.provideCurrentBrareFen(restored).listId)
        assertEquals(8L, InitialStateProvider.provideInitialState(restored).listId)

        val blank = fragment(null)
        assertEquals(listOf(0L, 0L), listOf(CurrentBrareFenProvider.provideCurrentBrareFen(blank).listId, InitialStateProvider.provideInitialState(blank).listId))
    }

    @Test
    fun theIndicatorIsOneBrickAndOnlyBindingTheLastBrickAsksForMore() {
        val screen = fragment(CustomerListsResponse())
        assertFalse(screen.areActivityIndicatorOnScreen())

        screen.dataManager.addLast(brick("a"))
        screen.addActivityIndicator()
        screen.removeActivityIndicator()
        screen.addActivityIndicator()
        assertTrue(screen.areActivityIndicatorOnScreen())
        assertEquals(2, screen.dataManager.bricks.size)

        screen.bindingItemAtPosition(0)
        assertFalse("onResume" in calls)
        screen.bindingItemAtPosition(1)
        assertEquals(1, calls.count { it == "onResume" })
    }

    @Test
    fun deletingRemovesTheSelectedProductsBricksCardsAndCountThenClearsTheSelection() {
        val board = CustomerListsResponse(itemCount = 3)
        val screen = fragment(board)
        listOf("p1", "p2", "p3").forEach { screen.dataManager.addLast(brick(it)); cards[it] = Any() }
        screen.dataManager.addLast(brick(BrareFenProductsFragment.HEADER_TAG))
        listOf("p1", "p3").mapTo(selected) { BrareFenProductsFragment.SelectedProduct(it, BrareFenProductDataModel()) }

        screen.deleteListItems()

        assertEquals(listOf<Any?>("p2", BrareFenProductsFragment.HEADER_TAG), screen.dataManager.bricks.map { it.tag })
        assertEquals(setOf("p2"), cards.keys)
        assertEquals(1, board.itemCount)
        assertTrue(selected.isEmpty())
        assertTrue("scrollToTop" in calls)

        screen.removeBricksByTag(BrareFenProductsFragment.HEADER_TAG)
        assertEquals(listOf<Any?>("p2"), screen.dataManager.bricks.map { it.tag })
    }
}
