package com.eldaza.financing

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation.PelbeTorNavigatorImpl
import app.offers.presentation.FinancingSubmitApplication
import app.textinput.TextInputField
import app.shop.financing.model.FinancingAddressDataModel
import app.shop.financing.model.FinancingApplicationDataModel
import app.shop.financing.model.FinancingCartDataModel
import com.eldaza.cart2.descendants
import com.eldaza.cart2.shownTexts
import com.eldaza.financing.application.PelbeTorApplicationFragment
import com.eldaza.financing.error.PelbeTorErrorFragment
import com.eldaza.financing.landing.PelbeTorLandingFragment
import com.eldaza.financing.offers.PelbeTorOffersFragment
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer
import java.util.Calendar

/**
 * The financing application, from its landing as the financing navigator opens it for an application on hold (what
 * checkout's router does with the financing result): the landing's continue opens the form, which the applicant fills
 * in and submits to the shop server's stand-in, whose lenders decline unless the test approves; the offers found, or
 * the error screen when the submit fails, follow.
 */
@RunWith(RobolectricTestRunner::class)
class FinancingApplicationFlowTest {

    @Test
    fun aDeclinedApplicationOpensTheOffersWithNoneAndAnApprovedOneWithTheLendersOffers() {
        val declined = submitFromTheLanding()
        val none = await<PelbeTorOffersFragment>(declined) { "We found 0 financing offer for you" in it.shownTexts() }
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200 POST $SUBMIT_PATH") })
        assertEquals(emptyList<String>(), none.config.offers.map { it.lenderName })

        ShopServer.state.financingLendersApprove = true
        val approved = submitFromTheLanding(declined)
        val offers = await<PelbeTorOffersFragment>(approved) { it !== none.view && "We found 2 financing offers for you" in it.shownTexts() }
        assertEquals(listOf("First Lender", "Second Lender"), offers.config.offers.map { it.lenderName })
        assertEquals(listOf(100, 50), offers.config.offers.map { it.monthlyPayment })
    }

    @Test
    fun aSubmitThatFailsShowsTheErrorScreen() {
        val activity = Launcher.launch().get() as MainActivity
        Launcher.awaitSettled()
        ShopServer.outage += SUBMIT_PATH
        submitFromTheLanding(activity)
        val error = await<PelbeTorErrorFragment>(activity) { "We couldn't complete your application" in it.shownTexts() }
        assertTrue("shown: ${error.requireView().shownTexts()}", "We couldn't complete your application" in error.requireView().shownTexts())
        assertTrue(activity.allFragments().none { it is PelbeTorOffersFragment })
    }

    private fun submitFromTheLanding(started: MainActivity? = null): MainActivity {
        val activity = started ?: (Launcher.launch().get() as MainActivity).also { Launcher.awaitSettled() }
        PelbeTorNavigatorImpl(activity.resources).showLanding(activity, application())
        val landing = await<PelbeTorLandingFragment>(activity) { "Our lending partners" in it.shownTexts() }
        landing.requireView().findViewById<View>(R.id.financing_continue_button).click()

        val form = await<PelbeTorApplicationFragment>(activity) { "Submit application" in it.shownTexts() }
        val binding = form.binding!!
        (binding.applicationSsn.componentViewModel as TextInputField).apply { text = "123456789"; onChange(text) }
        (binding.applicationGrossIncome.componentViewModel as TextInputField).apply { text = "52000"; onChange(text) }
        form.requireView().findViewById<CheckBox>(R.id.application_check_mark).performClick()
        form.requireView().findViewById<View>(R.id.application_submit_cta).click()
        return activity
    }

    private fun application() = FinancingSubmitApplication(
        FinancingApplicationDataModel("Ada", "Lovelace", "5550100", FinancingApplicationDataModel.CustomerType.NEW_CUSTOMER,
            "MM/dd/yyyy", "session-1").apply { dob = Calendar.getInstance().apply { set(1990, Calendar.JANUARY, 15) } },
        FinancingAddressDataModel("1 Main St", "", "Boston", "MA", "02110", "US", "ada@example.com"),
        FinancingCartDataModel(0.0, 0.0, 1200.0, 77L, emptyList()),
        "CHECKOUT"
    )

    /** Clicks the first view at or under this one that listens for clicks. */
    private fun View.click() {
        Launcher.shownTexts(context as FragmentActivity)
        descendants().first { it.hasOnClickListeners() }.performClick()
    }

    private inline fun <reified T : Fragment> await(activity: FragmentActivity, shown: (View) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000
        var found: T? = null
        while (System.currentTimeMillis() < deadline) {
            Launcher.awaitSettled(1_000)
            Launcher.shownTexts(activity)
            found = activity.allFragments().filterIsInstance<T>().lastOrNull()
            if (found?.view?.let(shown) == true) return found
        }
        throw AssertionError("${T::class.java.simpleName}: ${found?.view?.shownTexts()} view ${found?.view} tag ${found?.view?.getTag(R.id.dataBinding)} " +
            "all ${found?.view?.descendants()?.map { it.javaClass.simpleName + ":" + it.visibility + ":" + it.getTag(R.id.dataBinding) }}; fragments: " +
            "${activity.allFragments().map { it.javaClass.simpleName }}; shown: ${Launcher.shownTexts(activity)}; requests: ${ShopServer.log}")
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private companion object {
        const val SUBMIT_PATH = "/v/financing/wfin_application/submit_application"
    }
}
