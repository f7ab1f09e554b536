package app.ugc.triedandtrue

import android.app.Application
import android.content.Context
import app.auth.CustomerStore
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.TelephonyChecker
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.resources6.DefaultStoreConfig
import app.tracking.TransactionToken
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import com.eldaza.models.responses.Faq
import com.eldaza.models.responses.GoodReview
import com.eldaza.models.responses.GuideToGoodReview
import com.eldaza.models.responses.QuestionAndAnswer
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.models.responses.WFTriedAndTrueLandingPageData
import com.eldaza.ugc.UgcRequests
import device.identity.DeviceIdentity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The tried-and-true landing presenter's branches with its real interactor and data interactor:
 * first attach loads the customer, the static and dynamic brick groups are each added once, a
 * null customer is ignored and hideLoading refreshes the join button's terms flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TriedAndTruePresenterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val requests = mutableListOf<String>()
    private val shown = mutableListOf<String>()
    private var joinNow: TriedAndTrueFooterBrick? = null

    private val ugcRequests = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UgcRequests::class.java)) { _, method, _ ->
        requests += method.name
        Observable.never<Any>()
    } as UgcRequests

    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TriedAndTrueView::class.java)) { _, method, args ->
        shown += method.name + (args?.firstOrNull()?.let { ":" + it.javaClass.simpleName } ?: "")
        (args?.firstOrNull() as? TriedAndTrueFooterBrick)?.let { joinNow = it }
        null
    } as TriedAndTrueView

    private val router = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TriedAndTrueRouter::class.java)) { _, _, _ -> null } as TriedAndTrueRouter
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TriedAndTrueTracker::class.java)) { _, _, _ -> null } as TriedAndTrueTracker

    private val deviceIdentity = DeviceIdentity(app, AppPreferences(app), app.resources)

    private val presenter = TriedAndTruePresenter2(
        TriedAndTrueInteractor(
            TriedAndTrueDataInteractor(ugcRequests, TransactionToken("tx"), Schedulers.trampoline(), Schedulers.trampoline()),
            TelephonyChecker(app.packageManager)
        ),
        app.resources,
        tracker,
        DefaultStoreConfig(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureTogglesHelper::class.java)) { _, _, _ -> null } as FeatureTogglesHelper,
        Schedulers.trampoline(),
        Schedulers.trampoline(),
        ScribeDependencies(
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))),
            deviceIdentity,
            B2bScribeInfo(),
            object : NotificationMarker {
                override fun getSettingsBits(): Int = 0
            },
            app.resources,
            app.getSharedPreferences("tried_and_true_test", Context.MODE_PRIVATE),
            CustomerPreferences(app),
            "token"
        ),
        deviceIdentity
    )

    private fun customer(termsAccepted: Boolean) = WFTriedAndTrueCustomerData().apply {
        isCustomerTriedAndTrue = true
        isTermsAndConditionsAccepted = termsAccepted
    }

    @Test
    fun firstAttachLoadsTheCustomerAndTheStaticGroupIsAddedOnce() {
        presenter.attachView(view, router)
        val first = customer(termsAccepted = false)
        presenter.storeCustomerData(first)
        presenter.storeCustomerData(customer(termsAccepted = true))
        presenter.showCustomerData(null)

        assertEquals(listOf("getTriedAndTrueCustomerData"), requests)
        assertEquals(
            listOf(
                "addJoinNowViewModel:TriedAndTrueFooterBrick",
                "addTitleViewModel:FaqHeaderViewModel",
                "addHowItWorksItemViewModel:ArrayList",
                "addBricks"
            ),
            shown
        )
        assertSame(first, presenter.getCustomerData())
    }

    @Test
    fun landingPageGroupIsAddedOnceAndANullPageStillAddsTheFooter() {
        presenter.attachView(view, router)
        val page = WFTriedAndTrueLandingPageData(
            GuideToGoodReview("Intro", GoodReview(listOf(1L), 5f, "Ann", "Nice")),
            listOf(Faq(listOf(QuestionAndAnswer("A", "Q", "faq_1")), "Shipping"))
        )
        presenter.showLandingPage(page)
        presenter.showLandingPage(page)

        assertEquals(
            listOf(
                "addTitleViewModel:FaqHeaderViewModel",
                "addGuideToGoodReviewSection:GoodReviewBrick",
                "addTitleViewModel:FaqHeaderViewModel",
                "addFaqSection:FaqSectionViewModel",
                "addFooterViewModel:CallUsBannerViewModel",
                "addBricks"
            ),
            shown
        )

        shown.clear()
        val other = TriedAndTruePresenterTest()
        other.presenter.attachView(other.view, other.router)
        other.presenter.showLandingPage(null)
        other.presenter.showLandingPage(page)
        assertEquals(listOf("addFooterViewModel:CallUsBannerViewModel", "addBricks"), other.shown)
    }

    @Test
    fun hideLoadingRefreshesTheJoinButtonTermsFlag() {
        val stored = customer(termsAccepted = false)
        presenter.attachView(view, router)
        presenter.storeCustomerData(stored)

        stored.isTermsAndConditionsAccepted = true
        presenter.hideLoading()

        assertTrue((joinNow!!.dataModel as TermsAndConditionsModel).isTermsAndConditionAccepted)
    }
}
