package app.lists.brarefen2

import android.app.Application
import app.auth.LoginStateProvider
import app.di.ServiceLocator
import app.favorites.BrareFenRelay
import app.favorites.ListsStrings
import app.locale.LocaleManager
import app.registry2.RegistryPresenter
import d.a.v2.listmodels.BrareFenDataModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import lists.bricks.models.EmptyStateBrickDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The lists interactor's own rules: pages of lists are merged by list id, a signed-out load shows
 * the sign-in card instead of fetching, and a signed-in first load fetches the lists and, on the
 * store with registries, the cached registry's items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListsPresenterTest {

    /** Calls made on an interface, by method name and arguments. */
    private class Calls {
        val made = mutableListOf<Pair<String, List<Any?>>>()
        fun named(name: String) = made.filter { it.first == name }.map { it.second }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> recorder(type: Class<T>, calls: Calls, answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            // Lists are copied: the interactor keeps and later grows the first page it shows.
            val arguments = args?.map { if (it is List<*>) it.toList() else it } ?: emptyList()
            calls.made += method.name to arguments
            answer(method.name, arguments) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val app = RuntimeEnvironment.getApplication()
    private val repository = Calls()
    private val view = Calls()
    private val cache = BrareFenListCache(app)

    private fun interactor(loggedIn: Boolean, store: LocaleManager.Store): ListsPresenter {
        val login = recorder(LoginStateProvider::class.java, Calls()) { name, _ ->
            when (name) {
                "isLoggedIn" -> loggedIn
                "loginStateStream" -> Observable.never<Any>()
                else -> null
            }
        }
        val locale = recorder(LocaleManager::class.java, Calls()) { name, args -> if (name == "isStore") args[0] == store else null }
        val registry = RegistryPresenter(null, null, Schedulers.trampoline(), Schedulers.trampoline(), null,
            recorder(ServiceLocator::class.java, Calls()))
        return ListsPresenter(recorder(BrareFenListActions::class.java, repository), recorder(ListsPresenterActions::class.java, Calls()),
            app.resources, cache, BrareFenRelay(), login, registry, locale).also {
            it.setPresenter(recorder(BrareFenMainView::class.java, view))
        }
    }

    private fun lists(vararg ids: Long) = ids.map { id -> BrareFenDataModel().apply { listId = id } }.toMutableList()

    @Test
    fun laterPagesAddOnlyListsNotHeldYet() {
        val interactor = interactor(loggedIn = true, store = LocaleManager.Store.ELDAZA_CA)

        interactor.onListsLoaded(lists(1, 2), true)
        interactor.onListsLoaded(lists(2, 3), false)
        interactor.onListsLoaded(lists(3), false)

        val shown = view.named("showLists").map { (it[0] as List<*>).map { model -> (model as BrareFenDataModel).listId } }
        assertEquals(listOf(listOf(1L, 2L), listOf(2L, 3L)), shown)
        // A first page keeps the load-more brick, a later one hides it.
        assertEquals(1, view.named("showEmptyState").size)
        assertEquals(2, view.named("showError").size)
    }

    @Test
    fun aSignedOutLoadShowsTheSignInCardAndForgetsTheRegistry() {
        cache.saveUserRegistryId(5)
        val interactor = interactor(loggedIn = false, store = LocaleManager.Store.ELDAZA_CA)

        interactor.onAddListClicked()

        val card = view.named("showListCardUpdate").single()[0] as EmptyStateBrickDataModel
        assertEquals(app.getString(ListsStrings.lists_no_lists_title), card.title)
        assertEquals(app.getString(ListsStrings.lists_sign_in_lists), card.subTitle)
        assertEquals(-1, cache.userRegistryId)
        assertEquals(listOf("onRefresh"), repository.made.map { it.first }.filter { it != "attachInteractor" })
        assertEquals(listOf(listOf<Any?>(false)), view.named("setRefreshing"))
    }

    @Test
    fun aSignedInFirstLoadFetchesTheListsAndTheCachedRegistrysItems() {
        cache.saveUserRegistryId(7)
        val interactor = interactor(loggedIn = true, store = LocaleManager.Store.ELDAZA_COM)

        interactor.onAddListClicked()

        assertEquals(1, view.named("showLoadingIndicator").size)
        assertEquals(listOf("onRefresh", "showBricks", "onListRenamed"),
            repository.made.map { it.first }.filter { it != "attachInteractor" })
        assertEquals(listOf<Any?>(7L), repository.named("onListRenamed").single())
        assertEquals(listOf(listOf<Any?>(true)), view.named("setEmptyVisible"))
    }
}
