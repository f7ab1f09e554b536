package app.auth

import android.app.Application
import app.auth.model.Customer
import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.errorhandler.ErrorHandler
import app.locale.CustomerIdRepository
import app.network.requests.FetchCustomerRequestParams
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import d.a.n1.parsers.CustomerDataParser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The signed-in customer's fetch (CustomerRepositoryImpl): the parsed customer is stored and
 * reported; a fetch without a listener is the session's login, one with a listener only reports; a
 * response without a customer stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerRepositoryImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
    private val loginState = LoginStateRepository(CustomerPreferences(app))
    private val loadedFor = mutableListOf<String>()
    private var json = ""

    private val dataSource = object : DataSource<FetchCustomerRequestParams, WFResponse<CustomerGraphQLResponse>> {
        override fun load(input: FetchCustomerRequestParams): Single<ApiResult<WFResponse<CustomerGraphQLResponse>>> {
            loadedFor += input.transactionId
            return Single.just(ApiResult(WFResponse(Gson().fromJson(json, CustomerGraphQLResponse::class.java)), false, null))
        }
    }

    private val repository = CustomerRepositoryImpl(dataSource,
        Proxy.newProxyInstance(ErrorHandler::class.java.classLoader, arrayOf(ErrorHandler::class.java)) { _, _, _ -> null } as ErrorHandler,
        CustomerDataParser(), store, loginState, Schedulers.trampoline(), Schedulers.trampoline(), BehaviorSubject.createDefault(true))

    @Test
    fun fetchedCustomerIsParsedStoredAndReported() {
        json = """{"data":{"me":{"customer":{"email":"a@b.c","firstName":"Ada","customerId":42,
            "preferredDestination":{"postalCode":"02116","city":"Boston"}}}}}"""
        val reported = mutableListOf<Customer>()
        repository.fetchCustomer("tx-1", object : CustomerRepository.CustomerDataListener {
            override fun onCustomerLoaded(customer: Customer) { reported += customer }
        })

        assertEquals(listOf("tx-1"), loadedFor)
        // The parsed customer is stored and reported (the parser's own rules: CustomerDataParserTest).
        assertEquals("a@b.c", reported.single().emailAddress)
        assertEquals("42", store.customer.customerId)
        // With a listener the fetch only reports; it is no login of the session.
        assertFalse(loginState.isLoggedIn())
    }

    @Test
    fun listenerlessFetchLogsTheSessionInAndAMissingCustomerStoresNothing() {
        json = """{"data":{"me":{"customer":{"customerId":7}}}}"""
        repository.fetchCustomer("tx-2", null)
        assertEquals("7", store.customer.customerId)
        assertTrue(loginState.loginStateStream().blockingFirst().isLoggedIn)

        json = """{"data":{"me":{}}}"""
        repository.fetchCustomer("tx-3", null)
        assertEquals("7", store.customer.customerId)
    }
}
