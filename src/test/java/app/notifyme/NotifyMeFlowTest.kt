package app.notifyme

import android.app.Application
import android.widget.CompoundButton
import app.auth.model.Customer
import app.checkout.request.GiftRecipientRequest
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WMFError
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import d.a.checkout.contact.ContactForm
import d.a.checkout.contactitem.ContactFormItem
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The notify-me presenter, interactor and repository together: the submit checks and their order,
 * the request sent when they pass, the answer's messages, the failure path and detaching.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifyMeFlowTest {

    private class RecordingView : NotifyMeFormView {
        val calls = mutableListOf<String>()
        var checkedListener: CompoundButton.OnCheckedChangeListener? = null
        var navigatingBack = false
        override fun onFirstNameChanged() { calls += "lastNameEmpty" }
        override fun onLastNameChanged() { calls += "emailInvalid" }
        override fun onEmailChanged(paramString: String) { calls += "message:$paramString" }
        override fun onPrivacyPolicyClicked() { calls += "emailEmpty" }
        override fun onPrivacyPolicyTitleClicked() { calls += "firstNameEmpty" }
        override fun setFirstNameListener(paramOnTextChangedListener: SimpleTextWatcher.OnTextChangedListener) {}
        override fun setLastNameListener(paramOnTextChangedListener: SimpleTextWatcher.OnTextChangedListener) {}
        override fun setEmailListener(paramOnTextChangedListener: SimpleTextWatcher.OnTextChangedListener) {}
        override fun setPrivacyListener(paramContactFormItem: ContactFormItem) { calls += "form" }
        override fun setPrivacyCheckedListener(paramOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
            checkedListener = paramOnCheckedChangeListener
        }
        override fun getArgTransactionId(): String? = null
        override fun handleBackPress() = false
        override fun isNavigatingBack() = navigatingBack
    }

    private class RecordingRouter : NotifyMeDialogView {
        var dismissed = 0
        override fun showMessage(paramString1: String, paramString2: String) {}
        override fun dismiss() { dismissed++ }
    }

    private class RecordingTracker : ConfirmationView {
        var backNavigations = 0
        override fun getTrackingInfo() = TransactionToken("tx")
        override fun trackBackNavigation() { backNavigations++ }
        override fun onDialogDismissed() {}
    }

    private class Screen(answer: Observable<WFResponse<List<WMFError>>>) {
        val sent = mutableListOf<GiftRecipientRequest>()
        val view = RecordingView()
        val router = RecordingRouter()
        val tracker = RecordingTracker()
        private val requests = Proxy.newProxyInstance(ProductAndPdpRequests::class.java.classLoader,
            arrayOf(ProductAndPdpRequests::class.java)) { _, method, args ->
            check(method.name == "notifyMe")
            sent += args[0] as GiftRecipientRequest
            answer
        } as ProductAndPdpRequests
        val repository = NotifyMeRepositoryImpl(requests, Schedulers.trampoline(), Schedulers.trampoline(), TransactionToken("tx"))

        fun presenter(customer: Customer, emailChecked: Boolean = false): NotifyMePresenterImpl {
            val form = ContactForm("SKU1", "11,12", emailChecked, customer, HtmlTextFormatter())
            val interactor = NotifyMeInteractorImpl(repository, tracker, form,
                RuntimeEnvironment.getApplication().resources, null)
            return NotifyMePresenterImpl(interactor).also { it.attachView(view, router) }
        }
    }

    private fun customer(first: String, last: String, email: String) =
        Customer().apply { firstName = first; lastName = last; emailAddress = email }

    private fun answer(vararg messages: String?) = Observable.just(
        WFResponse<List<WMFError>>(messages.map { WMFError().apply { message = it } }))

    @Test
    fun submitChecksRunInOrderAndStopAtTheFirstThatFails() {
        val cases = listOf(
            customer("", "", " ") to "emailEmpty",
            customer("", "", "a@b.com") to "lastNameEmpty",
            customer(" ", "Lee", "a@b.com") to "firstNameEmpty",
            customer("Ann", "Lee", "not-an-email") to "emailInvalid"
        )
        for ((customer, expected) in cases) {
            val screen = Screen(answer())
            screen.presenter(customer).onSubmitClicked()
            assertEquals(listOf("form", expected), screen.view.calls)
            assertEquals(emptyList<GiftRecipientRequest>(), screen.sent)
        }
    }

    @Test
    fun validFormIsSentAndTheAnswersMessagesAreShownBeforeDismissal() {
        val screen = Screen(answer("A", null, "B"))
        val presenter = screen.presenter(customer("Ann", "Lee", " ann@b.com "))
        screen.view.checkedListener!!.onCheckedChanged(null, true)
        presenter.onSubmitClicked()

        val request = screen.sent.single()
        assertEquals(listOf("SKU1", "Ann", "Lee", " ann@b.com ", true, "11,12"),
            listOf(request.sku, request.first_name, request.last_name, request.email_address, request.add_to_email,
                request.option_id_list))
        assertEquals(listOf("form", "message:A\nnull\nB"), screen.view.calls)
        assertEquals(1, screen.router.dismissed)
    }

    @Test
    fun failedOrEmptyAnswersOnlyDismissAndADetachedScreenIsLeftAlone() {
        val failed = Screen(Observable.error(IOException("offline")))
        failed.presenter(customer("Ann", "Lee", "ann@b.com")).onSubmitClicked()
        assertEquals(listOf("form"), failed.view.calls)
        assertEquals(1, failed.router.dismissed)

        val empty = Screen(Observable.just(WFResponse<List<WMFError>>(null)))
        empty.presenter(customer("Ann", "Lee", "ann@b.com")).onSubmitClicked()
        assertEquals(listOf("form"), empty.view.calls)
        assertEquals(0, empty.router.dismissed)

        val detached = Screen(answer("A"))
        val presenter = detached.presenter(customer("Ann", "Lee", "ann@b.com"))
        presenter.detachView()
        presenter.onSubmitClicked()
        assertEquals(1, detached.sent.size)
        assertEquals(listOf("form"), detached.view.calls)
        assertEquals(0, detached.router.dismissed)
    }

    @Test
    fun backNavigationIsTrackedOnlyWhenTheViewIsNavigatingBack() {
        val screen = Screen(answer())
        screen.presenter(customer("Ann", "Lee", "ann@b.com"))
        assertEquals(0, screen.tracker.backNavigations)
        screen.view.navigatingBack = true
        screen.presenter(customer("Ann", "Lee", "ann@b.com"))
        assertEquals(1, screen.tracker.backNavigations)
    }
}
