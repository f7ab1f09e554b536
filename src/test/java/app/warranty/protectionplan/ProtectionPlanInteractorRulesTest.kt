package app.warranty.protectionplan

import app.auth.CustomerStore
import app.locale.CustomerIdRepository
import app.permission.primer.CustomerIdPreferences
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.warranty.model.PlanOption
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFWarranty
import com.eldaza.models.responses.graphql.ServiceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cart protection plan's save: an unchanged plan only goes back; a plan changed to one with a service provider is
 * updated on the order line under that provider; one changed to a plan without a provider (no plan) is removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProtectionPlanInteractorRulesTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(tag: String): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> return@newProxyInstance proxy === args?.get(0)
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "toString" -> return@newProxyInstance tag
            }
            calls.add("$tag.${method.name}${args?.toList() ?: ""}")
            null
        } as T

    private fun plan(sku: String?, providerId: Long?) = WFWarranty(sku = sku, length = "3 years", price = 49.0,
        serviceProvider = providerId?.let { id -> ServiceProvider().apply { this.id = id; name = "Provider $id" } })

    @Test
    fun saveGoesBackUpdatesOrRemovesThePlan() {
        val product = WFProduct().apply {
            sku = "EZD1004"
            warrantyCollection = mutableListOf(plan("PLAN3", 7), plan("PLAN5", 9), plan("NOPROVIDER", null))
            selectedWarrantySku = "PLAN3"
        }
        val customers = CustomerStore(CustomerIdRepository(CustomerIdPreferences(RuntimeEnvironment.getApplication())))
        val interactor = ProtectionPlanInteractorImpl(recorder("repository"),
            ProtectionPlanTracker(recorder<WfTrackingManager>("tracking"), TransactionToken("tx")), customers, 42L, listOf(1)) {}
        interactor.setPresenter(recorder("presenter"))
        interactor.setRouter(recorder("router"))
        interactor.setProduct(product)

        fun saved(): List<String> {
            calls.clear()
            interactor.save()
            return calls.filter { it.startsWith("repository.") || it.startsWith("router.") }
        }
        fun choose(sku: String) = interactor.onPlanSelected(PlanOption(sku, "3 years", 49.0, null, 1, true))

        assertEquals(listOf("router.goBack"), saved())
        choose("PLAN5")
        assertEquals(listOf("repository.updateWarranty[PLAN5, 42, 9]"), saved())
        choose("NOPROVIDER")
        assertEquals(listOf("repository.removeWarranty[42]"), saved())
    }
}
