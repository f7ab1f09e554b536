package app.lists.brarefen2

import app.auth.LoginStateProvider
import app.di.ServiceLocator
import app.favorites.BrareFenSource
import app.locale.LocaleManager
import app.registry2.RegistryPresenter
import d.a.v2.listmodels.BrareFenDataModel
import io.reactivex.Observable
import listservice.model.CustomerListsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The lists tab's presenter: how pages of lists reach the view, and how a deleted list leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListsPresenterTest {

    /** Calls made on a recorded interface, as method name and arguments. */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> recorder(name: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "$name.${method.name}" to (args?.toList() ?: emptyList())
            when (method.returnType) {
                Observable::class.java -> Observable.never<Any>()
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    private fun calledWith(name: String) = calls.filter { it.first == name }.map { it.second }

    private fun list(id: Long) = BrareFenDataModel(CustomerListsResponse(listId = id))

    private fun presenter(): ListsPresenter {
        val app = RuntimeEnvironment.getApplication()
        val registry = RegistryPresenter(null, null, null, null, null, recorder<ServiceLocator>("locator"))
        return ListsPresenter(
            recorder("repository"), recorder("tracker"), app.resources, BrareFenListCache(app),
            recorder<BrareFenSource>("changes"), recorder<LoginStateProvider>("login"), registry,
            recorder<LocaleManager>("locale")
        ).also { it.setPresenter(recorder("view")) }
    }

    @Test
    fun laterPagesReachTheViewOnlyWhenTheyAddAList() {
        val presenter = presenter()
        val first = mutableListOf(list(1), list(2))
        presenter.onListsLoaded(first, true)
        assertEquals(listOf(listOf<Any?>(first)), calledWith("view.showLists"))

        val second = mutableListOf(list(2), list(3))
        presenter.onListsLoaded(second, false)
        assertEquals(listOf(listOf<Any?>(first), listOf<Any?>(second)), calledWith("view.showLists"))

        presenter.onListsLoaded(mutableListOf(list(3)), false)
        assertEquals(2, calledWith("view.showLists").size)
    }

    @Test
    fun aDeletedListIsRemovedFromTheViewAndTracked() {
        val presenter = presenter()
        val kept = list(1)
        val deleted = list(2)
        presenter.onListsLoaded(mutableListOf(kept, deleted), true)

        presenter.onListSelected(2)

        assertSame(deleted, calledWith("view.removeListView").single().single())
        assertEquals(listOf(listOf<Any?>(2L)), calledWith("tracker.onDeleteListSuccess"))
    }
}
