package app.citi.decision

import app.creditcard.pending.summary.CardDecisionViewModel
import app.creditcard.pending.summary.DeclinedViewModel
import app.creditcard.pending.summary.PendingApplicationSummary
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.component.foundational.text.TextComponent
import d.a.a.a.g.card.model.ApplicationResult
import d.a.buildinfo.BuildConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The card decision's presenter: the decision the screen was opened with picks the section it shows (the issuer's
 * decline, or its review with the case's contact details), and continue shopping leaves the screen until it is gone.
 */
@RunWith(RobolectricTestRunner::class)
class CitiDecisionPresenterImplTest {
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<CardDecisionViewModel>()

    private inline fun <reified T> recorder(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            answer(method.name, args)
        } as T

    private fun present(result: ApplicationResult): CitiDecisionPresenterImpl {
        val presenter = CitiDecisionPresenterImpl(CitiDecisionInteractorImpl(result),
            CitiDecisionTrackerImpl(recorder<WfTrackingManager>(), TransactionToken("tx"), result),
            RuntimeEnvironment.getApplication().resources, recorder<BuildConfigProvider>())
        presenter.attachView(recorder<CitiDecisionView> { name, args -> if (name == "onViewModel") shown += args!![0] as CardDecisionViewModel; null },
            recorder<CitiDecisionRouter>())
        return presenter
    }

    private fun TextComponent.TextViewModel.shownText() = text.toString()

    @Test
    fun theDecisionPicksItsSectionAndContinueLeavesUntilTheScreenIsGone() {
        val presenter = present(ApplicationResult("880001", 0L,
            ApplicationResult.DecisionInfo.DeclinedDecision("Jo", "We can't approve your application at this time."), "WFCC_RESULT_APP_DECLINE"))
        val declined = shown.single().decisionViewModel as DeclinedViewModel
        assertEquals("We can't approve your application at this time.", declined.message.shownText())
        assertEquals("Thanks for applying, Jo", declined.greeting.shownText())

        calls.clear()
        shown.single().interactions.onContinueShoppingClicked()
        assertTrue("calls: $calls", "navigateBack" in calls)
        presenter.detachView()
        calls.clear()
        shown.single().interactions.onContinueShoppingClicked()
        assertTrue("calls: $calls", "navigateBack" !in calls)

        shown.clear()
        present(ApplicationResult("880002", 0L, ApplicationResult.DecisionInfo.PendingDecision("Jo", "", "Tester", "C-880002",
            "1-800-555-0199", "We need a little more time.", "1-800-555-0198"), "WFCC_RESULT_CARD_REFERRED_WFCC"))
        val pending = shown.single().decisionViewModel as PendingApplicationSummary
        assertEquals(listOf("C-880002", "1-800-555-0199", "1-800-555-0198"),
            listOf(pending.referenceNumber, pending.phoneNumber, pending.ttyPhoneNumber).map { it.shownText() })
    }
}
