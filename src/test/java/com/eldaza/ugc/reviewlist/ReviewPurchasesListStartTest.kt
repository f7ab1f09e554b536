package com.eldaza.ugc.reviewlist

import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * The purchases to review, reached as the customer reaches them: signed in from the launcher, the account tab's
 * "Write a Review" row. The component makes ReviewPurchasesListFragment, and its cards (bound through the ugc modules'
 * binding mappers) show the stand-in customer's purchase that is not reviewed yet.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPurchasesListStartTest {

    @Test
    fun theUnreviewedPurchaseShowsAsACard() {
        val (activity, account) = AccountTab.openSignedIn()
        Launcher.awaitSettled()
        account.requireView().tap(activity.getString(R.string.account_write_a_review))
        val screen = Launcher.awaitScreen<ReviewPurchasesListFragment>(activity)
        Launcher.awaitSettled()

        val unreviewed = ShopServer.state.product("EZD1007")!!.name
        val shown = Launcher.awaitShown(screen.requireView(), listOf(unreviewed))
        assertTrue("shown: $shown", unreviewed in shown)
    }
}
