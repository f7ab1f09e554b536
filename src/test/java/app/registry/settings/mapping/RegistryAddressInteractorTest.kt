package app.registry.settings.mapping

import android.app.Application
import app.di.ServiceLocator
import app.network.NetworkConfig2
import app.registry.address.AddressForm
import app.registry.address.RegistryAddress
import app.registry.settings.RegistrySettingsService
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The shipping address screen's interactor: a registry without addresses gets both add prompts, and adding its
 * current address opens an empty current address form that offers the answer's states; with no registry (id 0)
 * nothing is asked for and nothing opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistryAddressInteractorTest {

    private val calls = mutableListOf<String>()
    private var fetched = 0
    private var opened: RegistryAddress? = null

    private inline fun <reified T> recorder(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            answer(method.name, args ?: emptyArray())
        } as T

    private fun interactor(registryId: Int): RegistryAddressInteractorImpl {
        val answer = Gson().fromJson("""{"data":{"me":{"customer":{"preferredDestination":{"country":{"states":[
            {"id":22,"shortName":"MA","longName":"Massachusetts"},{"id":48,"shortName":"WA","longName":"Washington"}]}}}},
            "registry":{"registries":[{"id":$registryId,"currentAddress":null,"futureAddress":null}]}}}""",
            RegistrySettingsDetailsGraphQLResponse::class.java)
        val requests = recorder<com.eldaza.registry.settings.network.RegistrySettingsRequests> { _, _ ->
            fetched++
            Observable.just(WFResponse(answer))
        }
        val locator = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }
        val service = RegistrySettingsService(TransactionToken("tx-1"), locator, recorder<NetworkConfig2>())
        return RegistryAddressInteractorImpl(RuntimeEnvironment.getApplication().resources, service, recorder(),
            { registryId }, Schedulers.trampoline(), Schedulers.trampoline()).apply {
            setPresenter(recorder())
            setRouter(recorder { _, args -> opened = args[0] as RegistryAddress })
        }
    }

    @Test
    fun aRegistryWithoutAddressesPromptsForBothAndOpensAnEmptyCurrentForm() {
        val interactor = interactor(9104)
        interactor.loadRegistryAddresses()
        assertEquals(listOf("showAddCurrentAddressPrompt", "showAddFutureAddressPrompt"), calls.filter { it.startsWith("show") })

        interactor.onEditCurrentAddress()
        val form = opened!!
        assertEquals(listOf(9104, AddressForm.AddressType.Current, "", null), listOf(form.registryId, form.addressType, form.address1, form.state))
        assertEquals(listOf("MA", "WA"), form.stateList.map { it.shortName })
    }

    @Test
    fun withNoRegistryNothingLoadsOrOpens() {
        val interactor = interactor(0)
        interactor.loadRegistryAddresses()
        interactor.onEditFutureAddress()
        assertEquals(listOf(0, null), listOf(fetched, opened))
    }
}
