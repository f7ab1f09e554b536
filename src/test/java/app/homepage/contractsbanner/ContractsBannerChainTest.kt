package app.homepage.contractsbanner

import android.text.style.ClickableSpan
import android.view.View
import app.account.model.AccountContactInfo
import app.locale.TelephonyChecker
import app.tracking.TransactionToken
import com.eldaza.homepage.network.B2bContactRequests
import com.eldaza.models.responses.WFResponse
import contracts.banner.view.ContractsFooterItem
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The homepage's contracts banner, from the contact-info request to the footer's links: the phone
 * number links only on devices that can call, and links stop working once the view is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractsBannerChainTest {

    private val app = RuntimeEnvironment.getApplication()
    private val routed = mutableListOf<String>()
    private val shown = mutableListOf<ContractsFooterItem>()
    private val requestedWith = mutableListOf<String>()

    private val view = object : ContractsBannerView {
        override fun showBanner(footerItem: ContractsFooterItem) { shown += footerItem }
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }
    private val router = object : ContractsRouter {
        override fun callPhone(number: String) { routed += "call $number" }
        override fun sendEmail(email: String) { routed += "mail $email" }
    }

    private fun presenter(canCall: Boolean, reply: Observable<WFResponse<AccountContactInfo>>): ContractsBannerPresenter {
        shadowOf(app.packageManager).setSystemFeature("android.hardware.telephony", canCall)
        val requests = object : B2bContactRequests {
            override fun fetchContactInfo(transactionId: String): Observable<WFResponse<AccountContactInfo>> {
                requestedWith += transactionId
                return reply
            }
        }
        val repository = ContractsRepositoryImpl(requests, Schedulers.trampoline(), Schedulers.trampoline(), TransactionToken("tx-9"))
        return ContractsBannerPresenterImpl(ContractsBannerInteractorImpl(repository, TelephonyChecker(app.packageManager)), app.resources)
    }

    private fun ContractsFooterItem.links() =
        footerSpannable.getSpans(0, footerSpannable.length, ClickableSpan::class.java).toList()

    @Test
    fun theFooterLinksTheEmailAlwaysAndThePhoneOnlyWhereTheDeviceCanCall() {
        val info = WFResponse(AccountContactInfo("buyer@example.com", "555-0100"))
        presenter(canCall = true, reply = Observable.just(info)).attachView(view, router)
        assertEquals(listOf("tx-9"), requestedWith)
        val callable = shown.single()
        assertTrue(callable.hasFooter)
        callable.links().forEach { it.onClick(View(app)) }
        assertEquals(setOf("call 555-0100", "mail buyer@example.com"), routed.toSet())

        shown.clear(); routed.clear()
        presenter(canCall = false, reply = Observable.just(info)).attachView(view, router)
        shown.single().links().forEach { it.onClick(View(app)) }
        assertEquals(listOf("mail buyer@example.com"), routed)
    }

    @Test
    fun linksDoNothingOnceTheViewIsGoneAndAFailedRequestShowsNoBanner() {
        val presenter = presenter(canCall = true, reply = Observable.just(WFResponse(AccountContactInfo("buyer@example.com", "555-0100"))))
        presenter.attachView(view, router)
        presenter.detachView()
        shown.single().links().forEach { it.onClick(View(app)) }
        assertEquals(emptyList<String>(), routed)

        shown.clear()
        presenter(canCall = true, reply = Observable.error(IllegalStateException("offline"))).attachView(view, router)
        assertFalse(shown.isNotEmpty())
    }
}
