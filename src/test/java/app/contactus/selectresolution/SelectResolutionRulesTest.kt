package app.contactus.selectresolution

import android.content.pm.PackageManager
import android.content.res.Resources
import app.contactus.quickservice.model.CallingHoursModel
import app.contactus.quickservice.model.HeaderModel
import app.contactus.quickservice.model.OrderNumberModel
import app.contactus.quickservice.model.OrderProductModel
import app.contactus.quickservice.model.SelfServiceModel
import app.contactus.quickservice.request.QuestionAnswer
import app.conversation.ConversationChannel
import app.conversation.ConversationInfo
import app.conversation.ConversationOrigin
import app.conversation.ConversationView
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.TelephonyChecker
import app.network.NetworkConfig2
import app.ui.model.NavigationRowDataModel
import com.eldaza.jossandmain.R
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFPortusResolutionChoicesSchema
import com.google.gson.Gson
import contactus.emailissue.request.EmailIssueRequest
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
import java.lang.reflect.Proxy

/**
 * What the contact-us resolution step offers for the server's resolution choices: the account flow offers every
 * self-service option, the service flow only those its order item is eligible for (and the refund-method change
 * only with its toggle), the email row and the call button follow the server's allow flags, and a call tap on a
 * device without telephony replaces the call button with the number row.
 */
@RunWith(RobolectricTestRunner::class)
class SelectResolutionRulesTest {

    private val resources: Resources = RuntimeEnvironment.getApplication().resources
    private val gson = Gson()

    private val choices = """{"description":"my order","allowPhone":true,"allowEmail":true,"allowChat":false,
        "selfServiceOptions":[{"selectionId":22,"text":"Return it","selfServiceUrl":"https://x/return"},
        {"selectionId":24,"text":"Cancel it","selfServiceUrl":"https://x/cancel"},
        {"selectionId":53,"text":"Delivery notes","selfServiceUrl":"https://x/notes"},
        {"selectionId":41,"text":"Refund method","selfServiceUrl":null}]}"""

    @Test
    fun theAccountFlowOffersEveryOptionAndTheServerFlagsPickTheEmailAndCallRows() {
        val shown = Shown()
        load("Account", product(), shown, choices)
        assertEquals(listOf(22, 24, 53, 41), shown.options)
        assertEquals(resources.getString(R.string.myaccount_get_help_now), shown.header!!.headerTitle)
        assertEquals(resources.getString(R.string.myaccount_contact_header_subtitle) + " my order", shown.header!!.subHeaderTitle)
        assertEquals(resources.getString(R.string.myaccount_save_some_time_do_it_online), shown.resolveHere)
        assertEquals(resources.getString(R.string.myaccount_still_need_help_contact_us), shown.subHeader!!.headerTitle)
        assertEquals(19, shown.emailRow)
        assertTrue(shown.callButton)

        val closed = Shown()
        load("Account", product(), closed, choices.replace("\"allowPhone\":true,\"allowEmail\":true", "\"allowPhone\":false,\"allowEmail\":false")
            .replace(Regex("\\[\\{.*}]", RegexOption.DOT_MATCHES_ALL), "[]"))
        assertEquals(emptyList<Int>(), closed.options)
        assertEquals(resources.getString(R.string.myaccount_contact_us_now), closed.subHeader!!.headerTitle)
        assertEquals(null, closed.emailRow)
        assertFalse(closed.callButton)
    }

    @Test
    fun theServiceFlowOffersOnlyWhatTheItemIsEligibleForAndTheRefundChangeOnlyWithItsToggle() {
        val item = product("""[{"type":"RETURN","isEligible":true},{"type":"CANCEL","isEligible":false},
            {"type":"EDIT_DELIVERY_INSTRUCTIONS","isEligible":true}]""")
        val shown = Shown()
        load("Service", item, shown, choices)
        assertEquals(listOf(22), shown.options)
        assertEquals(resources.getString(R.string.myaccount_we_are_ready_to_help), shown.header!!.headerTitle)
        assertEquals("my order", shown.header!!.subHeaderTitle)
        assertEquals(resources.getString(R.string.myaccount_keep_your_order_number_handy), shown.subHeader!!.subHeaderTitle)
        assertTrue(shown.productShown)

        val withRefund = Shown()
        load("Service", item, withRefund, choices, setOf(FeatureToggleKey.ENABLE_UPDATE_RETURN_REFUND_METHOD))
        assertEquals(listOf(22, 41), withRefund.options)
    }

    @Test
    fun aCallTapWithoutTelephonyShowsTheNumberRowInsteadOfTheCallButton() {
        val shown = Shown()
        val interactor = load("Sales", product(), shown, choices, telephony = false)
        assertTrue(shown.callButton)
        interactor.onIconButtonClick()
        assertFalse(shown.callButton)
        assertEquals("Sales", shown.phoneNumber)
        assertEquals("""[{"questionId":1,"selectionId":1},{"questionId":6,"selectionId":17}]""", gson.toJson(shown.answers))
    }

    private class Shown {
        var options: List<Int> = emptyList()
        var header: HeaderModel? = null
        var subHeader: HeaderModel? = null
        var resolveHere: String? = null
        var emailRow: Int? = null
        var callButton = false
        var productShown = false
        var phoneNumber: String? = null
        var answers: List<QuestionAnswer> = emptyList()
    }

    private fun product(actions: String? = null): CustomerOrderProduct =
        gson.fromJson("""{"orderId":7,"orderProductId":8,"sku":"SKU1"${actions?.let { ",\"customerActions\":$it" } ?: ""}}""",
            CustomerOrderProduct::class.java)

    private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) })

    private fun load(
        flow: String, item: CustomerOrderProduct, shown: Shown, json: String,
        toggles: Set<FeatureToggleKey> = emptySet(), telephony: Boolean = true
    ): SelectResolutionInteractor {
        val schema = gson.fromJson(json, WFPortusResolutionChoicesSchema::class.java)
        val request = EmailIssueRequest(flow, 3, true, emptyList(), "email text", "1-800-555-0100", "", 1, item,
            linkedMapOf(1 to if (flow == "Sales") 1 else 3))
        val repository = object : ResolutionInteractor {
            lateinit var view: ResolutionCallbacks
            override fun bindView(i: ResolutionCallbacks) { view = i }
            override fun loadResolutions() = view.showResolutionChoices(schema, false, false, null, false)
            override fun showResolutionItems(items: List<QuestionAnswer>, productId: Int, orderNumber: String, correlationId: String) {
                shown.answers = ArrayList(items)
            }
        }
        val presenter = object : SelectResolutionPresenter {
            override fun showOrderNumber(orderNumber: OrderNumberModel) {}
            override fun showHeaderText(heading: HeaderModel) { shown.header = heading }
            override fun showSubHeaderText(message: HeaderModel?) { shown.subHeader = message }
            override fun showResolveItHereHeader(message: HeaderModel) { shown.resolveHere = message.headerTitle }
            override fun showResolutionHeader(selectedOption: NavigationRowDataModel) { shown.callButton = true }
            override fun showChatWithUsButton(navigationRowModel: NavigationRowDataModel) {}
            override fun showSelectedProduct(orderProduct: OrderProductModel) { shown.productShown = true }
            override fun showHoursOfOperation(callingHours: CallingHoursModel) {}
            override fun showPhoneNumber(phoneNumber: String) { shown.phoneNumber = phoneNumber }
            override fun showSelfServiceOptions(options: List<SelfServiceModel>) { shown.options = options.map { it.selectionId } }
            override fun showEmailUsButton(selfServiceModel: SelfServiceModel) { shown.emailRow = selfServiceModel.selectionId }
            override fun clearPlaceHolders() {}
            override fun removeCallUsButton() { shown.callButton = false }
            override fun clearResolutionChoices() {}
            override fun attachView(v: ResolutionScreen, r: SelectIssueContract) {}
            override fun destroy() {}
            override fun detachView() {}
        }
        val togglesHelper = stub(FeatureTogglesHelper::class.java) { name, args ->
            if (name == "getToggleValueAsObservable") Observable.just(args!![0] in toggles) else null
        }
        val packages = RuntimeEnvironment.getApplication().packageManager
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_TELEPHONY, telephony)
        val chat = object : ConversationView {
            override val subject: String? = null
            override fun setConversationInfo(conversationOrigin: ConversationOrigin, conversationChannel: ConversationChannel) {}
            override fun observeConversation(): Observable<ConversationInfo?>? = null
            override fun observeDismiss(): Observable<Unit?>? = null
            override fun formatMessage(message: String?): String? = message
            override fun start() {}
        }
        val tracker = stub(QuickServiceContract::class.java) { _, _ -> null }
        val interactor = SelectResolutionInteractor(repository, tracker, resources, TelephonyChecker(packages), togglesHelper, request,
            stub(NetworkConfig2::class.java) { _, _ -> "key" }, Schedulers.trampoline(), Schedulers.trampoline(), chat)
        interactor.setPresenter(presenter)
        interactor.showNoResolutions()
        return interactor
    }
}
