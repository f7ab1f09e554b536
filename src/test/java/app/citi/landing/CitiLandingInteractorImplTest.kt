package app.citi.landing

import app.encryption.request.EncryptionStore
import app.permission.primer.EncryptionPreferences
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid
import android.app.Application
import app.auth.LoginStateProvider
import app.citi.landing.network.params.CitiLandingApplicationDataRequestParams
import app.citi.landing.network.params.CitiLandingWFCCLandingPageDataRequestParams
import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.errorhandler.ErrorHandlerImpl
import app.featuretoggles.FeatureTogglesHelper
import app.logging.error.ErrorLogger
import app.login.email.EmailChangeListener
import app.model.BasicInfoDataModel
import app.tracking.TransactionToken
import citi.terms.CitiTermsPreferences
import com.eldaza.creditcard.citi.landing.network.response.CitiLandingPageResponse
import com.eldaza.creditcard.citi.network.response.ApplicationInitialDataResponse
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import d.a.a.a.c.model.LandingPage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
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
import java.util.concurrent.TimeUnit

/**
 * The card landing's rules: the page is loaded once and mapped for the presenter, later attaches
 * render it again; continuing asks a signed-out customer to sign in before the application's data
 * is read; a failed load sends the customer off the landing through the error handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitiLandingInteractorImplTest {

    private val calls = mutableListOf<String>()
    private val rendered = mutableListOf<LandingPage>()
    private var loggedIn = false
    private var loginCallback: EmailChangeListener? = null
    private var basicInfo: BasicInfoDataModel? = null
    private var pageLoads = 0
    private var applicationLoads = 0
    private val errorScheduler = TestScheduler()

    private inline fun <reified T> recorder(crossinline onCall: (String, Array<Any?>) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls.add(method.name)
            onCall(method.name, arguments)
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private fun page(json: String) = Gson().fromJson(json, CitiLandingPageResponse::class.java)

    private val landingJson = """{
        "header_info": [{"title": "Earn rewards", "link": "https://manage.example/card", "button_text": "Apply"}],
        "citi_landing_page_grid_data": [{"title": "Perks", "master_card_name": "Mastercard",
            "sections": [{"section_title": "Every day", "section_perks": [{"section_perk": "5% back",
                "section_check": [{"mastercardEnabled": true, "privateLabelEnabled": false}]}]}]}],
        "faq_blocks": [{"faq_question": "Who can apply?", "faq_answer": "Anyone", "faq_tracking": "FAQ_1"},
                       {"faq_question": "Is there a fee?", "faq_answer": "No", "faq_tracking": "FAQ_2"}]
    }"""

    private fun interactor(landing: Single<ApiResult<WFResponse<CitiLandingPageResponse>>>): CitiLandingInteractorImpl {
        val application = RuntimeEnvironment.getApplication()
        val errorLogger = recorder<ErrorLogger>()
        val errorHandler = ErrorHandlerImpl(application.resources, errorLogger, errorScheduler)
        val landingSource = object : DataSource<CitiLandingWFCCLandingPageDataRequestParams, WFResponse<CitiLandingPageResponse>> {
            override fun load(input: CitiLandingWFCCLandingPageDataRequestParams) = landing.doOnSubscribe { pageLoads++ }
        }
        val applicationSource = object : DataSource<CitiLandingApplicationDataRequestParams, WFResponse<ApplicationInitialDataResponse>> {
            override fun load(input: CitiLandingApplicationDataRequestParams): Single<ApiResult<WFResponse<ApplicationInitialDataResponse>>> {
                applicationLoads++
                val response = Gson().fromJson("""{"applicationContext": "NEW", "applicationData": {"firstName": "Ada",
                    "lastName": "Byron", "email": "ada@example.com", "termsCode": "T1",
                    "uiData": {"fullApplicationTncHtml": "Terms", "fullAppSSNDisclosure": "SSN", "fullAppIncomeDisclosure": "Income"},
                    "availableResidenceTypes": ["Own"], "states": [{"stateID": 4, "shortName": "MA"}]}}""", ApplicationInitialDataResponse::class.java)
                return Single.just(ApiResult(WFResponse(response), false, null))
            }
        }
        val repository = CitiLandingRepositoryImpl(landingSource, applicationSource, "https://shop.example",
            TransactionToken("tx"), recorder<FeatureTogglesHelper>(), CitiTermsPreferences(application), errorHandler,
            BehaviorSubject.createDefault(true), Schedulers.trampoline(), Schedulers.trampoline(), "",
            EncryptionStore(EncryptionPreferences(application), LazySodiumAndroid(SodiumAndroid())))
        val loginState = object : LoginStateProvider by recorder<LoginStateProvider>() {
            override fun isLoggedIn() = loggedIn
        }
        val interactor = CitiLandingInteractorImpl(repository, loginState, recorder(), errorHandler, Schedulers.trampoline())
        interactor.setPresenter(recorder { name, args -> if (name == "renderLandingData") rendered.add(args[0] as LandingPage) })
        interactor.setRouter(recorder { name, args ->
            when (name) {
                "requireLogin" -> loginCallback = args[0] as EmailChangeListener
                "goToApplicationDetails" -> basicInfo = args[1] as BasicInfoDataModel
            }
        })
        return interactor
    }

    private fun loaded() = Single.just(ApiResult(WFResponse(page(landingJson)), false, null))

    @Test
    fun theLandingPageIsLoadedOnceAndMappedForThePresenter() {
        val interactor = interactor(loaded())

        interactor.onRetryClicked()
        interactor.onRetryClicked()

        assertEquals(1, pageLoads)
        assertEquals(2, rendered.size)
        val page = rendered.first()
        assertEquals("Earn rewards", page.header.title)
        assertEquals("https://manage.example/card", page.header.manageLink)
        assertEquals("Mastercard", page.perks.mastercardTitle)
        val perk = page.perks.sections.single().perks.single()
        assertEquals("5% back", perk.text)
        assertTrue(perk.enabledWithMastercard)
        assertFalse(perk.enabledWithPrivateLabel)
        assertEquals(listOf("Who can apply?", "Is there a fee?"), page.faqs.map { it.faqQuestion.text })

        // A tapped question opens alone; tapping it again closes it.
        interactor.onDataModelUpdated(page.faqs[1])
        assertEquals(listOf(false, true), page.faqs.map { it.isSelected })
        interactor.onDataModelUpdated(page.faqs[1])
        assertEquals(listOf(false, false), page.faqs.map { it.isSelected })
    }

    @Test
    fun continuingAsksASignedOutCustomerToSignInBeforeTheApplicationIsRead() {
        val interactor = interactor(loaded())
        interactor.onRetryClicked()

        interactor.onContinueClicked()
        assertEquals(0, applicationLoads)
        assertEquals(null, basicInfo)

        loggedIn = true
        loginCallback!!.onEmailChanged("ada@example.com")
        assertEquals(1, applicationLoads)
        assertEquals(listOf("Ada", "Byron", "ada@example.com"), basicInfo!!.let { listOf(it.firstName, it.lastName, it.email) })
    }

    @Test
    fun aFailedLoadSendsTheCustomerOffTheLanding() {
        val interactor = interactor(Single.error(RuntimeException("landing page unavailable")))

        interactor.onRetryClicked()
        assertFalse(calls.contains("goToMainScreen"))
        errorScheduler.advanceTimeBy(1, TimeUnit.SECONDS)

        assertTrue(rendered.isEmpty())
        assertTrue(calls.contains("goToMainScreen"))
    }
}
