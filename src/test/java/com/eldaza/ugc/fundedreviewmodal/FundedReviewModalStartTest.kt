package com.eldaza.ugc.fundedreviewmodal

import app.drawer.DrawerComponentFragment
import com.eldaza.account.AccountTab
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * The funded review modal, as a customer meets it: signed in from the launcher, the home screen asks the stand-in for
 * the paid reviews on offer, and for a purchase not yet reviewed that carries a review incentive the modal manager
 * shows FundedReviewModalFragment (made by the component) in the bottom drawer, with the stand-in's offer.
 */
@RunWith(RobolectricTestRunner::class)
class FundedReviewModalStartTest {

    private fun awaitModal(activity: androidx.fragment.app.FragmentActivity): FundedReviewModalFragment {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val drawer = activity.supportFragmentManager.findFragmentByTag(DrawerComponentFragment.TAG)
            drawer?.childFragmentManager?.fragments?.filterIsInstance<FundedReviewModalFragment>()?.firstOrNull()
                ?.takeIf { it.view != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the funded review modal was not shown: ${activity.supportFragmentManager.fragments}; requests: ${ShopServer.log}")
    }

    @Test
    fun signingInShowsThePaidReviewOnOffer() {
        val state = ShopServer.state
        val bought = state.customer.purchases.first { purchase ->
            state.reviews.none { it.customerId == state.customer.customerId && it.sku == purchase.sku }
        }
        bought.reviewIncentive = 5
        val (activity, _) = AccountTab.openSignedIn()
        val modal = awaitModal(activity)
        val header = activity.resources.getQuantityString(R.plurals.ugc_funded_modal_title, 1, 5)
        val shown = Launcher.awaitShown(modal.requireView(), listOf(header, state.product(bought.sku)!!.name))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(listOf(header, state.product(bought.sku)!!.name)))
    }
}
