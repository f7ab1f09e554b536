package app.registry.manage

import android.app.Application
import app.auth.CustomerStore
import app.browse.filter.repository.RefineFilterManager
import app.cart.basket.BasketRepository
import app.di.ServiceLocator
import app.featuretoggles.FeatureTogglesHelper
import app.auth.LoginStateProvider
import app.log.api.ConfigurableLogBuilder
import app.locale.CustomerIdRepository
import app.perf.metric.PerformanceManager
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel
import app.registry2.RegistryItemEvents
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests
import com.eldaza.registry.RegistryManageRequests
import com.google.gson.Gson
import d.a.buildinfo.BuildConfigProvider
import d.a.registry.items.model.RegistryItem
import d.a.u5.metrics.PerformanceMeasurement
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import network.error.ErrorResponseParser
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The manage screen's interactor and its repository (RegistryManagePresenter2) built for real, with
 * every network, tracking and routing interface replaced by a recorder of "prefix.method" calls.
 * Network calls never emit, so nothing but the recorded request happens.
 */
class RegistryManageFixture {
    val app: Application = RuntimeEnvironment.getApplication()
    val resources = app.resources
    val calls = mutableListOf<String>()
    val args = mutableMapOf<String, List<Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> recorder(type: Class<T>, prefix: String, answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, a ->
            val list = a?.toList().orEmpty()
            if (method.name == "toString") return@newProxyInstance prefix
            if (method.name == "hashCode") return@newProxyInstance System.identityHashCode(proxy)
            if (method.name == "equals") return@newProxyInstance proxy === list[0]
            calls += "$prefix.${method.name}"
            args["$prefix.${method.name}"] = list
            answer(method.name, list) ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as T

    private val logger = recorder(ConfigurableLogBuilder::class.java, "log")
    private val perf = recorder(PerformanceManager::class.java, "perf") { _, _ -> PerformanceMeasurement(logger, "m", emptyList()) }
    private val toggles = recorder(FeatureTogglesHelper::class.java, "toggles") { name, _ ->
        if (name == "getToggleValueAsObservable") Observable.just(false) else null
    }
    private val never = { _: String, _: List<Any?> -> Observable.never<Any>() }
    val requests = recorder(RegistryManageRequests::class.java, "requests", never)
    val favorites = recorder(FavoritesRequests::class.java, "favorites", never)
    val basket = recorder(BasketRequests::class.java, "basket", never)
    private val locator = recorder(ServiceLocator::class.java, "locator") { _, _ -> requests }
    val preferences = AppPreferences(app)
    val tracker = RegistryTracker(recorder(WfTrackingManager::class.java, "tracking"), TransactionToken("tx"))
    val router = recorder(RegistryManageRouter::class.java, "router")
    val screen = recorder(RegistryManagePresenterContract::class.java, "screen")
    val events = RegistryItemEvents()

    val repository = RegistryManagePresenter2(
        Schedulers.trampoline(), Schedulers.trampoline(), favorites,
        CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), preferences, resources,
        TransactionToken("tx"), toggles, basket,
        BasketRepository(toggles, recorder(LoginStateProvider::class.java, "login") { name, _ -> if (name == "loginStateStream") Observable.never<Any>() else null }),
        ErrorResponseParser(Gson()), perf, locator, recorder(BuildConfigProvider::class.java, "build")
    )

    val filters = RefineFilterManager(null)

    val interactor = RegistryManageInteractor2(repository, tracker, filters, resources, preferences, events)

    /** A registry item whose response is the given JSON fields (quantities, flags, product). */
    fun product(fields: String, registryId: Int = 7): RegistryProductDataModel =
        RegistryProductDataModel(registryId, Gson().fromJson("{$fields}", RegistryItem::class.java), false, false, false)

    fun registry(id: Int = 7) = RegistryModel(id, 70L)

    fun string(id: Int): String = resources.getString(id)
}
