package app.contactus.emailus

import app.di.ServiceLocator
import app.tracking.TransactionToken
import com.eldaza.myaccount.contactus.quickservice.emailus.EmailUsRequests
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct
import contactus.emailflow.EmailContactRequest
import contactus.emailus.EmailUsPresenter
import contactus.emailus.EmailUsRepositoryImpl
import contactus.emailus.EmailUsRouter
import contactus.emailus.EmailUsTracker
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * Sending the email-us form: a send the network fails leads the customer to the failure screen.
 */
@RunWith(RobolectricTestRunner::class)
class EmailUsSendRulesTest {

    private fun <T> stub(type: Class<T>, answer: (String) -> Any? = { null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> answer(m.name) })

    @Test
    fun aFailedSendLeadsToTheFailureScreen() {
        val requests = stub(EmailUsRequests::class.java) { name ->
            if (name == "sendMessage") Observable.error<Any>(IOException("offline")) else null
        }
        val locator = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }
        val request = EmailContactRequest("Where is my order?", 7L, "Account", "token", CustomerOrderProduct(), emptyList())
        val repository = EmailUsRepositoryImpl(Schedulers.trampoline(), Schedulers.trampoline(), TransactionToken("tx"),
            request, locator)
        val presenter = EmailUsPresenter(stub(EmailUsTracker::class.java), repository,
            RuntimeEnvironment.getApplication().resources, null, request, null)
        val routed = mutableListOf<String>()
        presenter.setRouter(stub(EmailUsRouter::class.java) { name -> routed.add(name); null })

        repository.sendEmail("Ada Byron", "ada@example.com", "The sofa has not arrived.")

        assertEquals(listOf("navigateToFailure"), routed)
    }
}
