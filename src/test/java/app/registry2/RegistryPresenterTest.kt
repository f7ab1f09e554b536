package app.registry2

import android.app.Application
import app.auth.CustomerStore
import app.di.ServiceLocator
import app.permission.primer.CustomerIdPreferences
import app.locale.CustomerIdRepository
import app.registry.product.RegistryModel
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.responses.WFFavoritesItem
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests
import com.eldaza.registry.RegistryRequests
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * RegistryPresenter's load and add paths: the customer id gate, the response-not-null filters, the
 * first-node registry mapping and the success tracking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistryPresenterTest {

    private inline fun <reified T> fake(calls: MutableList<String>, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args ?: emptyArray()).joinToString(prefix = "(", postfix = ")")
            answer(method.name)
        } as T

    private val calls = mutableListOf<String>()
    private var registryResponse: WFResponse<RegistryGraphQLResponse>? = null
    private var addResponse = WFResponse<WFFavoritesItem>(null)
    private lateinit var customerStore: CustomerStore
    private lateinit var presenter: RegistryPresenter

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        customerStore = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        val requests = fake<RegistryRequests>(calls) { Observable.just(registryResponse!!) }
        val favorites = fake<FavoritesRequests>(calls) { Observable.just(addResponse) }
        val locator = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }
        val tracker = RegistryTracker(fake<WfTrackingManager>(calls), TransactionToken("tx-1"))
        presenter = RegistryPresenter(tracker, favorites, Schedulers.trampoline(), Schedulers.trampoline(), customerStore, locator)
    }

    private fun registry(json: String): WFResponse<RegistryGraphQLResponse> =
        Gson().fromJson(json, object : TypeToken<WFResponse<RegistryGraphQLResponse>>() {}.type)

    private fun loadRegistry(): List<RegistryModel> {
        val loaded = mutableListOf<RegistryModel>()
        presenter.loadRegistry(object : RegistryPresenter.RegistryCallback {
            override fun onRegistryLoaded(registryModel: RegistryModel) { loaded += registryModel }
            override fun onItemAdded(str: String, wFFavoritesItem: WFFavoritesItem) {}
        })
        return loaded
    }

    @Test
    fun loadRegistryAsksOnlyForAKnownCustomerAndPassesOnTheFirstRegistryOfANonEmptyResponse() {
        registryResponse = registry("""{"response":{"data":{"registryConnection":{"registries":[{"registryId":42,"name":"Ada"},{"registryId":7}]}}}}""")
        assertTrue(loadRegistry().isEmpty())
        assertTrue(calls.none { it.startsWith("fetchRegistry") })

        customerStore.customer.customerId = "1001"
        val loaded = loadRegistry()
        assertEquals(listOf(42), loaded.map { it.registryId })
        assertTrue(calls.single { it.startsWith("fetchRegistry") }.endsWith(", tx-1)"))

        registryResponse = registry("""{"summary":null}""")
        assertTrue(loadRegistry().isEmpty())
    }

    @Test
    fun addItemToListTellsTheCallbackAndTracksOnlyWhenTheResponseHasABody() {
        val added = mutableListOf<Pair<String, WFFavoritesItem>>()
        val callback = object : RegistryPresenter.AddItemCallback {
            override fun onItemAdded(str: String, wFFavoritesItem: WFFavoritesItem) { added += str to wFFavoritesItem }
        }
        presenter.addItemToList(callback, "KEY1", listOf(3L), 2, 55L)
        assertTrue(added.isEmpty())

        val item = WFFavoritesItem()
        addResponse = WFResponse(item)
        presenter.addItemToList(callback, "KEY2", listOf(3L), 2, 55L)
        assertEquals(listOf("KEY2" to item), added)
        assertEquals(1, calls.count { it.startsWith("trackEventWithPayload(RgAddToRegistrySuccess, ") && it.endsWith(", PDP, null, tx-1)") })
    }
}
