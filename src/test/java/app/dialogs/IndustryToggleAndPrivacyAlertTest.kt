package app.dialogs

import android.app.Application
import app.auth.CustomerStore
import app.auth.model.Customer
import app.b2b.industry.IndustryChangeNotifier
import app.deeplink.StoreUrls
import app.di.ServiceLocator
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.mvp.BackNavigable
import app.navigation.EmptyFeatureMarker
import app.network.NetworkConfig2
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.privacy.PrivacyPolicyAlertManager
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking2.B2bScribeInfo
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.industrytoggle.B2bToggleIndustryRequests
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Rules of the prompts the tabbed main screen can raise: the B2B industry toggle (which industry
 * is highlighted, which texts are offered, what a choice records and how the server's answer
 * closes the dialog) and the privacy policy update alert (who is eligible, once per update).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndustryToggleAndPrivacyAlertTest {

    /** An interface whose calls are recorded by name and arguments and go to [answer]. */
    private inline fun <reified T> fake(calls: MutableList<String> = mutableListOf(), crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name + arguments.joinToString(prefix = "(", postfix = ")")
            answer(method.name, arguments) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    private lateinit var app: Application
    private lateinit var customerStore: CustomerStore
    private val viewCalls = mutableListOf<String>()
    private val trackerCalls = mutableListOf<String>()
    private val trackingCalls = mutableListOf<String>()
    private val requestCalls = mutableListOf<String>()
    private val notifier = IndustryChangeNotifier()
    private val scribe = B2bScribeInfo()
    private var changeFails = false

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        customerStore = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
    }

    private fun businessProgram(selectedVertical: Int, accountVertical: Int?): CustomerGraphQLResponse.BusinessProgram {
        val account = accountVertical?.let { """, "account": {"vertical": {"id": $it}}""" } ?: ""
        return Gson().fromJson("""{"selectedVerticalExperience": {"id": $selectedVertical}$account}""",
            CustomerGraphQLResponse.BusinessProgram::class.java)
    }

    /** The dialog's presenter, interactor and repository, attached to a recording view. */
    private fun attachDialog(): IndustryTogglePresenter {
        val requests = fake<B2bToggleIndustryRequests>(requestCalls) { name, _ ->
            if (name == "changeSelectedVerticalExperience" && changeFails) Observable.error<WFResponse<Any>>(IllegalStateException("down"))
            else Observable.just(WFResponse<Any>(Any()))
        }
        val repository = IndustryToggleRepository(app.resources, fake<ServiceLocator> { _, _ -> requests }, TransactionToken("tx"),
            fake<FeatureTogglesHelper>(), Schedulers.trampoline(), Schedulers.trampoline())
        val interactor = IndustryToggleInteractor(repository, fake<WfTrackingManager>(trackingCalls), customerStore, app.resources,
            fake<IndustryTracker>(trackerCalls), notifier, scribe)
        // The dialog is both the view and the back-navigable screen the presenter is attached to.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IndustryView::class.java, BackNavigable::class.java)) { _, method, args ->
            viewCalls += method.name + (args ?: emptyArray()).joinToString(prefix = "(", postfix = ")")
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as BackNavigable
        return IndustryTogglePresenter(interactor).also { it.attachView(view, fake<IndustryRouter>()) }
    }

    private fun texts() = viewCalls.single { it.startsWith("showIndustryTexts") }

    @Test
    fun attachingHighlightsTheCustomersIndustryAndClearsTheModalMarker() {
        // The selected vertical wins; -1 falls back to the account's (2, trade: interior design, index 5).
        customerStore.customer.updateFrom(Customer(businessProgram = businessProgram(-1, 2),
            onsiteCTAMessages = mutableListOf("b2bCrossVerticalModalShown", "other")))
        attachDialog()
        assertEquals("highlightIndustry(5)", viewCalls.first())
        assertEquals("showIndustryTexts([Office, Education, Build & Renovation, Accommodations, Foodservice, Interior Design, Residential, Interior Design])", texts())
        assertEquals(listOf("other"), customerStore.customer.onsiteCTAMessages)
        assertTrue(requestCalls.single().startsWith("recordCustomerEvent("))
        assertEquals(listOf("trackCancel()"), trackerCalls)

        // A selected office vertical is highlighted; a non-trade account gets residential appended.
        viewCalls.clear()
        customerStore.customer.updateFrom(Customer(businessProgram = businessProgram(3, 5)))
        attachDialog()
        assertEquals("highlightIndustry(0)", viewCalls.first())
        assertTrue(texts().endsWith("Residential, Residential])"))

        // Without a business program the first button is highlighted.
        viewCalls.clear()
        customerStore.customer.updateFrom(Customer())
        attachDialog()
        assertEquals("highlightIndustry(0)", viewCalls.first())
    }

    @Test
    fun choosingAnIndustryRecordsItAndTheServersAnswerClosesTheDialog() {
        customerStore.customer.updateFrom(Customer(businessProgram = businessProgram(3, 3)))
        val published = notifier.observeIndustryChanges().test()
        val presenter = attachDialog()
        trackerCalls.clear()
        viewCalls.clear()

        presenter.selectCustomIndustry("Interior Design")
        assertEquals(2, customerStore.customer.experienceId)
        assertEquals(listOf("setBatchSize(2)", "setSequenceNumber(2)"), trackingCalls)
        assertEquals(2, scribe.b2bExperienceType)
        assertEquals(2, scribe.b2bVerticalId)
        published.assertValue(2)
        assertEquals(listOf("dismissDialog()"), viewCalls)
        assertEquals(listOf("trackConfirm()", "trackCustomIndustry()", "trackDismiss()"), trackerCalls)

        // Residential is the consumer experience: type 1 and no vertical; a failed change only
        // closes the dialog and records the failure.
        trackingCalls.clear()
        trackerCalls.clear()
        changeFails = true
        presenter.selectCustomIndustry("Residential")
        assertEquals(listOf("setBatchSize(1)", "setSequenceNumber(null)"), trackingCalls)
        assertEquals(1, scribe.b2bExperienceType)
        assertNull(scribe.b2bVerticalId)
        published.assertValueCount(1)
        assertEquals(listOf("trackRefresh()", "trackCustomIndustry()", "trackSelection()"), trackerCalls)

        // Keeping the current industry closes the dialog as a dismissal.
        trackerCalls.clear()
        presenter.onSelectionConfirmed()
        assertEquals(listOf("trackScreenShown()"), trackerCalls)
    }

    @Test
    fun privacyAlertIsOfferedOnceToSignedInCustomersOfEligibleStores() {
        val prefs = AppPreferences(app)
        val customerPreferences = CustomerPreferences(app)
        var store = LocaleManager.Store.ELDAZA_COM
        var toggle = true
        val localeManager = fake<LocaleManager> { name, _ -> if (name == "getCurrentStore") store else null }
        val manager = PrivacyPolicyAlertManager(prefs, customerPreferences,
            fake<FeatureTogglesHelper> { name, args ->
                if (name == "getToggleValueAsObservable" && args[0] == FeatureToggleKey.ENABLE_PRIVACY_POLICY_UPDATE_ALERT_DIALOG) Observable.just(toggle) else null
            },
            StoreUrls(fake<NetworkConfig2>(), localeManager), localeManager, EmptyFeatureMarker())
        val answers = mutableListOf<Boolean>()

        manager.maybeShowAlert { answers += it }
        assertEquals("signed out: no answer", emptyList<Boolean>(), answers)

        customerPreferences.setAuthToken("token")
        store = LocaleManager.Store.ELDAZA_DE
        manager.maybeShowAlert { answers += it }
        assertEquals("ineligible store: no answer", emptyList<Boolean>(), answers)

        store = LocaleManager.Store.BIRCH_LANE
        manager.maybeShowAlert { answers += it }
        toggle = false
        manager.maybeShowAlert { answers += it }
        toggle = true
        manager.showAlert(null)
        manager.maybeShowAlert { answers += it }
        assertEquals("no fragment: nothing shown, so still offered", listOf(true, false, true), answers)
    }
}
