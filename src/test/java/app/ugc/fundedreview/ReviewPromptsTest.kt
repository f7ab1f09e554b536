package app.ugc.fundedreview

import android.app.Application
import app.auth.CustomerStore
import app.auth.model.Customer
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.di.ServiceLocator
import app.dialog.ModalSheetDialog
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.TriedAndTruePreferences
import app.privacy.PrivacyPolicyAlertManager
import app.resources2.BrandCapabilities
import app.resources6.DefaultStoreConfig
import app.tracking.WfTrackingManager
import com.eldaza.models.responses.WFFundedReviewOpportunity
import com.eldaza.models.responses.WFResponse
import com.eldaza.ugc.UgcRequests
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ugc.triedandtrue.modal.TriedAndTrueModalFactory
import ugc.triedandtrue.modal.TriedAndTrueModalManager
import ugc.triedandtrue.modal.TriedAndTrueModalTracker
import java.lang.reflect.Proxy

/**
 * The review prompts shown after sign-in: the funded review modal when the customer has review
 * opportunities, else the tried-and-true invitation (member, terms not accepted, partner or US
 * store, privacy update seen, once), and the dismissal request built from the opportunities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewPromptsTest {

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
    private lateinit var prefs: AppPreferences
    private lateinit var customerStore: CustomerStore
    private val shown = mutableListOf<Any?>()
    private val requestBodies = mutableListOf<Any?>()
    private var opportunities = """{"reviewOpportunities": []}"""
    private var privacyToggle = true
    private val fragment = object : EldazaBaseFragment() {}

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        prefs = AppPreferences(app)
        customerStore = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        fragment.eldazaFragmentManager = fake<EldazaFragmentManager> { name, args -> if (name == "showDialogCallback") shown += args[0]; null }
    }

    private fun requests() = fake<UgcRequests> { name, args ->
        when (name) {
            "getFundedReviewOpportunityNotification" ->
                Observable.just(WFResponse(Gson().fromJson(opportunities, WFFundedReviewOpportunity::class.java)))
            "dismissFundedReview" -> Single.never<Any>().also { requestBodies += args[0] }
            else -> null
        }
    }

    private fun modalManager(store: LocaleManager.Store = LocaleManager.Store.ELDAZA_COM): FundedReviewModalManager {
        val network = FundedReviewNetworkManager(fake<ServiceLocator> { _, _ -> requests() }, Schedulers.trampoline(), Schedulers.trampoline())
        val triedAndTruePreferences = TriedAndTruePreferences(app)
        val triedAndTrue = TriedAndTrueModalManager(triedAndTruePreferences, prefs,
            fake<FeatureTogglesHelper> { name, _ -> if (name == "getToggleValueAsObservable") Observable.just(privacyToggle) else null },
            BrandCapabilities(fake<LocaleManager> { name, _ -> if (name == "getCurrentStore") store else null }),
            TriedAndTrueModalFactory(triedAndTruePreferences, app.resources, TriedAndTrueModalTracker(fake<WfTrackingManager>()), DefaultStoreConfig()),
            customerStore)
        return FundedReviewModalManager(network, triedAndTrue)
    }

    private fun member(accepted: Boolean) = customerStore.customer.updateFrom(Customer(triedAndTrue = Gson().fromJson(
        """{"isTriedAndTrue": true, "hasAcceptedTriedAndTrueTerms": $accepted}""",
        com.eldaza.customer.network.response.CustomerGraphQLResponse.TriedAndTrue::class.java)))

    private val lastUpdate = PrivacyPolicyAlertManager.LAST_POLICY_UPDATE_DATE

    @Test
    fun withoutOpportunitiesTheTriedAndTrueInvitationShowsOnceToEligibleMembers() {
        // Not a member: nothing.
        modalManager().checkAndShowModal(fragment, "tx", lastUpdate)
        assertTrue(shown.isEmpty())

        // A member who has not seen this privacy update while its check is on: nothing.
        member(accepted = false)
        modalManager().checkAndShowModal(fragment, "tx", lastUpdate)
        assertTrue(shown.isEmpty())

        // Update seen: the invitation shows, and the same manager shows it only once.
        prefs.putInt("policy_update_date_shown", lastUpdate)
        val manager = modalManager()
        manager.checkAndShowModal(fragment, "tx", lastUpdate)
        manager.checkAndShowModal(fragment, "tx", lastUpdate)
        assertEquals(1, shown.size)
        assertTrue(shown.single() is ModalSheetDialog)

        // With the privacy check off the update need not be seen; a store outside the partner
        // brands and the US gets nothing.
        shown.clear()
        prefs.putInt("policy_update_date_shown", 0)
        privacyToggle = false
        modalManager().checkAndShowModal(fragment, "tx", lastUpdate)
        assertEquals(1, shown.size)
        shown.clear()
        modalManager(LocaleManager.Store.ELDAZA_DE).checkAndShowModal(fragment, "tx", lastUpdate)
        assertTrue(shown.isEmpty())

        // Terms already accepted: nothing.
        member(accepted = true)
        modalManager().checkAndShowModal(fragment, "tx", lastUpdate)
        assertTrue(shown.isEmpty())
    }

    @Test
    fun opportunitiesTakeThePlaceOfTheInvitationAndAreDismissedItemByItem() {
        member(accepted = false)
        prefs.putInt("policy_update_date_shown", lastUpdate)
        opportunities = """{"reviewOpportunities": [{"sku": "AB1", "productsToReviewId": 7}, null]}"""
        modalManager().checkAndShowModal(fragment, "tx", lastUpdate)
        // The funded modal needs an activity as fragment manager; the invitation is not shown instead.
        assertTrue(shown.isEmpty())

        val network = FundedReviewNetworkManager(fake<ServiceLocator> { _, _ -> requests() }, Schedulers.trampoline(), Schedulers.trampoline())
        network.dismissOpportunity(Gson().fromJson(opportunities, WFFundedReviewOpportunity::class.java))
        assertEquals("""{"dismissedOpportunities":[{"hasDismissed":1,"sku":"AB1","productsToReviewId":7},{"hasDismissed":1,"sku":"","productsToReviewId":0}]}""",
            Gson().toJson(requestBodies.single()))
    }
}
