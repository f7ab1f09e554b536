package app.deeplink.handlers

import android.app.Application
import app.deeplink2.DeepLinkInput
import app.deeplink2.DeepLinkResolution
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeeplinkOrigin
import app.deeplink2.DeeplinkView
import app.deeplink2.LaunchStrategy
import app.deeplink2.RoutesRepository
import com.eldaza.lists.ideaboardcreate.CreateBrareFenFragment
import com.eldaza.lists.ideaboardmain.BrareFenMainFragment
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The favorites deeplinks: which links they claim, the board they open, and the board a list
 * created from the create link opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesDeeplinksTest {

    /** Records the destinations the handlers show, and how. */
    private class RecordingView : DeeplinkView {
        val shown = mutableListOf<Pair<String, DeeplinkDestination>>()
        override fun onDismiss() = Unit
        override fun showError(message: String) = Unit
        override fun showDestination(result: DeepLinkResolution) = Unit
        override fun showFragment(destination: DeeplinkDestination) { shown += "fragment" to destination }
        override fun showResult(destination: DeeplinkDestination) { shown += "result" to destination }
        override fun showResolution(callback: RoutesRepository.DeeplinkCallback, input: DeepLinkInput) = Unit
    }

    private val view = RecordingView()

    private fun input(url: String) = DeepLinkInput(url, null, DeeplinkOrigin.EXTERNAL)

    @Test
    fun favoritesLinksNeedListCustomerAndNameAndOpenThatBoardFromTheDeeplink() {
        val handler = FavoritesDeepLink(view)

        assertFalse(handler.canHandle(input("eldaza://favorites/list?listId=12&customerId=C7")))
        assertTrue(handler.canHandle(input("eldaza://favorites/list?listId=12&customerId=C7&listName=Patio+Ideas&sku=ABC123")))
        // An id that is not a number opens board 0 instead of failing.
        assertTrue(handler.canHandle(input("eldaza://favorites/list?listId=twelve&customerId=C7&listName=Den")))

        val (full, badId) = view.shown.map { (how, destination) ->
            assertEquals("fragment", how)
            assertEquals(3, destination.selectedTab)
            val launch = destination.fragments.single()
            assertEquals(LaunchStrategy.CHANGE_FRAGMENT, launch.launchStrategy)
            launch.fragment as BrareFenProductsFragment
        }
        val board = full.currentBrarefen!!
        assertEquals(listOf<Any?>(12L, "C7", "Patio Ideas", "ABC123"), listOf(board.listId, board.customerId, board.listName, board.sku))
        assertEquals(12L, full.initialState!!.listId)
        assertTrue(full.isRequestingFromDeepLink)
        assertEquals(listOf<Any?>(0L, "Den", null), listOf(badId.currentBrarefen!!.listId, badId.currentBrarefen!!.listName, badId.currentBrarefen!!.sku))
    }

    @Test
    fun createLinkOpensTheBoardsWithTheCreateFormAndACreatedListOpensItsBoard() {
        val handler = FavoritesListCreateDeepLink(view)
        val link = input("eldaza://favorites-list-create")

        assertFalse(handler.canHandle(input("eldaza://favorites-list-create/now")))
        assertTrue(handler.canHandle(link))

        val (how, destination) = view.shown.single()
        assertEquals("fragment", how)
        assertEquals(3, destination.selectedTab)
        val (boards, form) = destination.fragments
        assertTrue(boards.fragment is BrareFenMainFragment)
        assertEquals(LaunchStrategy.AS_MODAL, form.launchStrategy)

        // Naming the list in the form hands it to the create callback.
        (form.fragment as CreateBrareFenFragment).fragmentDismiss("Patio", 99L)

        val (resultHow, result) = view.shown.last()
        assertEquals("result", resultHow)
        assertEquals(listOf<Any?>(3, "BOARDYOUROWN", ""), listOf(result.selectedTab, result.trackingScreenName, link.currentUrl))
        val created = (result.fragments.single().fragment as BrareFenProductsFragment).currentBrarefen!!
        assertEquals(listOf<Any?>(99L, "Patio"), listOf(created.listId, created.listName))
        assertFalse((result.fragments.single().fragment as BrareFenProductsFragment).isRequestingFromDeepLink)
    }
}
