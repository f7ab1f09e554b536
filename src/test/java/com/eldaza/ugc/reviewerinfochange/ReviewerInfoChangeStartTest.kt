package com.eldaza.ugc.reviewerinfochange

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.reviews.ReviewsStart.await
import com.eldaza.start.Launcher
import com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Changing the name and place the customer's reviews show, reached as the customer reaches it: signed in from the
 * launcher, the account tab's "Write a Review", a purchase's card, then the link in the review's reviewer line. The
 * component makes ReviewerInfoChangeFragment with its presenter, interactor and repository; the form opens with the
 * name the stand-in gave the review, and Update saves it as the customer's reviewer name on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewerInfoChangeStartTest {

    @Test
    fun theReviewerLineOpensTheChangeAndUpdateSavesIt() {
        val (activity, account) = AccountTab.openSignedIn()
        val customer = ShopServer.state.customer
        Launcher.awaitSettled()
        account.requireView().tap(activity.getString(R.string.account_write_a_review))
        val list = Launcher.awaitScreen<ReviewPurchasesListFragment>(activity)
        Launcher.awaitSettled()
        val unreviewed = ShopServer.state.product("EZD1007")!!.name
        Launcher.awaitShown(list.requireView(), listOf(unreviewed))
        list.requireView().tap(unreviewed)
        val review = Launcher.awaitScreen<WriteReviewUgcFragment>(activity)
        Launcher.awaitSettled()
        val line = await("the reviewer line") { review.requireView().findViewById<TextView>(R.id.reviewer_info)?.takeIf { customer.firstName in it.text } }
        val link = (line.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        link.onClick(line)
        val change = Launcher.awaitScreen<ReviewerInfoChangeFragment>(activity)
        Launcher.awaitSettled()
        Launcher.awaitShown(change.requireView(), listOf(customer.firstName))

        change.requireView().tap(activity.getString(R.string.ugc_update_label))
        Launcher.awaitSettled()
        assertEquals("requests: ${ShopServer.log}", customer.firstName, ShopServer.state.customer.reviewerName)
    }
}
