package com.eldaza.ugc.reviewpurchases

import app.experiment.tests.ImpactStatsTest
import app.libra.LibraRepository
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import javax.inject.Provider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The purchases to review with their impact stats, reached as the customer reaches them under the impact stats test
 * (switched on in the started app as the Libra debug screen does): signed in from the launcher, the account tab's
 * "Write a Review" row. The component makes ReviewPurchasesFragment, and its open reviews section shows the stand-in
 * customer's purchase that is not reviewed yet.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPurchasesStartTest {

    @Test
    fun theUnreviewedPurchaseShowsInTheOpenReviews() {
        val (activity, account) = AccountTab.openSignedIn()
        // As the Libra debug screen does: the started app's own repository overrides the test's assignment.
        val component = MainApplication.appComponent!!
        val libra = component.javaClass.getDeclaredField("provideLibraRepositoryProvider").apply { isAccessible = true }
            .get(component) as Provider<*>
        (libra.get() as LibraRepository).setTestEnabled(ImpactStatsTest(), true)
        Launcher.awaitSettled()
        account.requireView().tap(activity.getString(R.string.account_write_a_review))
        val screen = Launcher.awaitScreen<ReviewPurchasesFragment>(activity)
        Launcher.awaitSettled()

        val unreviewed = ShopServer.state.product("EZD1007")!!.name
        val shown = Launcher.awaitShown(screen.requireView(), listOf(unreviewed))
        assertTrue("shown: $shown", unreviewed in shown)
    }
}
