package app.accountbalances.main

import android.app.Application
import app.accountbalances.model.BalanceHeaderDataModel
import app.accountbalances.model.NonCardHolderDataModel
import app.di.ServiceLocator
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.price.PriceFormatter
import app.resources6.DefaultStoreConfig
import app.tracking.TransactionToken
import com.eldaza.accountbalances.main.BalancesMainRequests
import com.eldaza.accountbalances.main.network.response.WFAccountBalances
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The account balances' rows as the interactor builds them from the account status: the store card's rewards count
 * only for a card holder, and a customer without the card is offered it only with the card integration toggle on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountBalancesRulesTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    /** What the presenter is handed: the header, then the store card's rewards row and its offer. */
    private class Loaded(val header: BalanceHeaderDataModel, val cardRewards: Any?, val offer: NonCardHolderDataModel?)

    private fun load(json: String, citiToggle: Boolean): Loaded {
        val response: WFResponse<WFAccountBalances> =
            Gson().fromJson(json, object : TypeToken<WFResponse<WFAccountBalances>>() {}.type)
        val requests = proxy<BalancesMainRequests> { name, _ -> if (name == "accountStatus") Observable.just(response) else null }
        val toggles = proxy<FeatureTogglesHelper> { name, args ->
            if (name == "getToggleValueAsObservable" && args[0] == FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION) Observable.just(citiToggle)
            else null
        }
        val locator = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }
        val interactor = AccountBalancesInteractorImpl(Schedulers.trampoline(),
            AccountBalancesRepositoryImpl(locator, TransactionToken("tx")), Schedulers.trampoline(),
            PriceFormatter(resources, DefaultStoreConfig()), resources, proxy<AccountBalancesTracker> { _, _ -> null }, toggles)
        var loaded: Loaded? = null
        interactor.setPresenter(proxy<AccountBalancesPresenter> { name, args ->
            if (name == "onDataLoaded") loaded = Loaded(args[0] as BalanceHeaderDataModel, args[3], args[4] as NonCardHolderDataModel?)
            null
        })
        interactor.loadAccountBalances()
        return loaded!!
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when {
                method.declaringClass != Any::class.java -> answer(method.name, args ?: emptyArray())
                method.name == "equals" -> self === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(self)
                else -> T::class.java.simpleName
            }
        } as T

    @Test
    fun aCardHoldersCardRewardsAreARowAndCountInTheTotal() {
        val loaded = load("""{"response": {"gift_card_balance": 20.0, "store_credit_balance": 5.0,
            "rewards_balance": {"current_balance": 2.5}, "plcc_customer_info": {"plcc_status": "PLCC_CARD_HOLDER"},
            "eldaza_card_rewards": {"current_rewards_dollars": 12.5}}}""", citiToggle = true)

        assertEquals("$40.00", loaded.header.dollars)
        assertEquals(resources.getString(R.string.accountbalances_my_eldaza_card_rewards, resources.getString(R.string.app_name)),
            (loaded.cardRewards as app.ui.model.NavigationRowWithQuantityDataModel).title)
        assertNull(loaded.offer)
    }

    @Test
    fun aCustomerWithoutTheCardIsOfferedItOnlyWithTheIntegrationToggle() {
        val json = """{"response": {"gift_card_balance": 20.0, "store_credit_balance": 5.0,
            "plcc_customer_info": {"plcc_status": "NONE"}, "eldaza_card_rewards": {"current_rewards_dollars": 12.5}}}"""

        val offered = load(json, citiToggle = true)
        assertEquals("$25.00", offered.header.dollars)
        assertNull(offered.cardRewards)
        assertEquals(resources.getString(R.string.accountbalances_non_card_holder_button), offered.offer!!.buttonText)

        val notOffered = load(json, citiToggle = false)
        assertNull(notOffered.cardRewards)
        assertNull(notOffered.offer)
    }
}
