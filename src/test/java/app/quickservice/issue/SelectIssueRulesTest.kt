package app.quickservice.issue

import android.content.res.Resources
import app.contactus.quickservice.model.CallingHoursModel
import app.contactus.quickservice.model.HeaderModel
import app.contactus.quickservice.model.SelectionOptionModel
import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import com.eldaza.jossandmain.R
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct
import com.eldaza.myaccount.contactus.quickservice.selectissue.network.response.WFPortusIssueChoiceSchema
import contactus.issueflow.phone.PhoneContactRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Which issues the select-issue screen offers for an order item: the service flow keeps the issues that fit the item's
 * status and labels them (issue 4 by whether the item was delivered), the account flow keeps the server's issues and
 * texts, any other flow offers none; each list is ordered by issue id.
 */
@RunWith(RobolectricTestRunner::class)
class SelectIssueRulesTest {

    private val resources: Resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun theServiceFlowOffersTheIssuesThatFitTheItemsStatus() {
        val offered = mapOf(
            "inProgress" to listOf(4, 5, 6),
            "isDelivered" to listOf(1, 2, 3, 4, 6),
            "isReturned" to listOf(3, 6),
            "isCancelled" to listOf(6),
            "somethingElse" to emptyList()
        )
        for ((status, ids) in offered) {
            val shown = load("Service", status, serverIssues())
            assertEquals(status, ids, shown.options.map { it.id })
            assertEquals(resources.getString(R.string.myaccount_before_we_connect_with_an_agent), shown.header.headerTitle)
            assertEquals(resources.getString(R.string.myaccount_okay_what_would_you_like_to_do), shown.header.subHeaderTitle)
        }
    }

    @Test
    fun aShipmentIssueReadsAsAMissingPackageOnceTheItemIsDelivered() {
        val delivered = load("Service", "isDelivered", serverIssues()).options.associate { it.id to it.text }
        assertEquals(resources.getString(R.string.myaccount_report_a_missing_package), delivered[4])
        assertEquals(resources.getString(R.string.myaccount_report_damage_or_defects), delivered[1])
        val inProgress = load("Service", "inProgress", serverIssues()).options.associate { it.id to it.emailText }
        assertEquals(resources.getString(R.string.myaccount_track_or_update_shipment), inProgress[4])
        assertEquals(resources.getString(R.string.myaccount_cancel_or_change_order), inProgress[5])
    }

    @Test
    fun theAccountFlowKeepsTheServersIssuesInIdOrderAndOtherFlowsOfferNone() {
        val account = load("Account", "isDelivered", serverIssues())
        assertEquals(listOf(1, 2, 3, 4, 5, 6), account.options.map { it.id })
        assertEquals("server text 5", account.options[4].text)
        assertEquals(resources.getString(R.string.myaccount_how_can_we_help), account.header.headerTitle)
        assertNull(account.header.subHeaderTitle)

        val sales = load("Sales", "isDelivered", serverIssues())
        assertEquals(emptyList<Int>(), sales.options.map { it.id })
        assertEquals("", sales.header.headerTitle)
    }

    /** The server's six issues, out of id order, with texts of their own. */
    private fun serverIssues(): List<WFPortusIssueChoiceSchema> = listOf(6, 2, 5, 1, 4, 3).map { id ->
        WFPortusIssueChoiceSchema().apply {
            this.id = id
            text = "server text $id"
            emailText = "server email $id"
            selectionId = id * 10
        }
    }

    private class Shown(val header: HeaderModel, val options: List<SelectionOptionModel>)

    private fun load(flow: String, status: String, issues: List<WFPortusIssueChoiceSchema>): Shown {
        val product = CustomerOrderProduct().apply { orderProductStatus = status }
        val request = PhoneContactRequest(flow, 7, true, emptyList(), "", "", 1, product, emptyMap())
        val repository = object : SelectIssueRepository {
            lateinit var interactor: SelectIssueInteractor
            override fun bindView(view: SelectIssueInteractor) { interactor = view }
            override fun loadIssueChoices(flow: String, profileId: Int) = interactor.showIssueChoices(issues)
        }
        var shown: Shown? = null
        val presenter = object : SelectIssuePresenter {
            override fun showPlaceholders() {}
            override fun clearPlaceHolders() {}
            override fun showContent(header: HeaderModel, options: List<SelectionOptionModel>, hours: CallingHoursModel) {
                shown = Shown(header, options)
            }
            override fun attachView(view: SelectIssueView, router: SelectIssueRouter) {}
            override fun destroy() {}
            override fun detachView() {}
        }
        val tracker = object : BackNavTracker(null, TransactionToken("t")), SelectIssueTracker {
            override fun trackDisplay() {}
        }
        val interactor = SelectIssueInteractorImpl(repository, tracker, resources, request)
        interactor.setPresenter(presenter)
        interactor.retryLoad()
        return shown!!
    }
}
