package com.eldaza.ugc.reviewpurchases

import app.experiment.tests.ImpactStatsTest
import app.libra.LibraRepository
import app.resources2.UgcStringResources
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.firstEditText
import com.eldaza.account.AccountTab.tap
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import com.eldaza.ugc.reviewpurchases.openreviewslist.OpenReviewListFragment
import com.eldaza.ugc.reviewpurchases.pastreviews.PastReviewsFragment
import com.eldaza.ugc.reviewpurchases.pendingreviews.PendingReviewsFragment
import com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment
import android.view.View
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.Review
import shopserver.ShopServer

/**
 * The purchases to review with their impact stats, reached as the customer reaches them under the impact stats test
 * (switched on in the started app as the Libra debug screen does): signed in from the launcher, the account tab's
 * "Write a Review" row. The component makes ReviewPurchasesFragment, and its open reviews section shows the stand-in
 * customer's purchase that is not reviewed yet, also in the list the "write a review" stat opens; the customer's own
 * reviews open from there, past and pending.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPurchasesStartTest {

    /**
     * The open reviews section shows the purchase not reviewed yet, and the impact stats' "write a review" stat opens
     * the purchases still to review (made by the component), which list it too.
     */
    @Test
    fun theUnreviewedPurchaseShowsInTheOpenReviewsAndItsStatsList() {
        val (activity, screen) = openPurchases()
        val unreviewed = ShopServer.state.product("EZD1007")!!.name
        val shown = Launcher.awaitShown(screen.requireView(), listOf(unreviewed))
        assertTrue("shown: $shown", unreviewed in shown)
        screen.requireView().tap(activity.getString(R.string.ugc_write_review_title))

        val open = Launcher.awaitScreen<OpenReviewListFragment>(activity)
        val listed = Launcher.awaitShown(open.requireView(), listOf(unreviewed))
        assertTrue("shown: $listed", unreviewed in listed)
    }

    /**
     * "See past reviews" opens the customer's past reviews, and a review's card opens the review itself. Its Edit opens
     * it in the review form; a changed comment submitted is kept by the stand-in as the customer's edit, which awaits
     * approval again.
     */
    @Test
    fun aPastReviewOpensFromThePurchasesAndItsEditAwaitsApprovalAgain() {
        val (activity, screen) = openPurchases(ownReview(pending = false))
        val reviewed = ShopServer.state.product("EZD1010")!!.name
        Launcher.awaitShown(screen.requireView(), listOf(reviewed))
        screen.requireView().tap(activity.getString(R.string.ugc_see_past_reviews))
        val past = Launcher.awaitScreen<PastReviewsFragment>(activity)
        val shown = Launcher.awaitShown(past.requireView(), listOf(reviewed))
        assertTrue("shown: $shown", reviewed in shown)

        past.requireView().tap(reviewed)
        val review = Launcher.awaitScreen<ReviewDisplayFragment>(activity)
        val reviewShown = Launcher.awaitShown(review.requireView(), listOf(COMMENT))
        assertTrue("shown: $reviewShown", COMMENT in reviewShown)
        Launcher.awaitSettled()
        review.requireView().tap(activity.getString(UgcStringResources.ugc_write_review_display_screen_button_text))
        val form = Launcher.awaitScreen<WriteReviewUgcFragment>(activity)
        Launcher.awaitSettled()
        form.requireView().findViewById<View>(R.id.review_text).firstEditText()!!.setText("$COMMENT Still going strong.")
        Launcher.awaitSettled()
        form.requireView().tap(activity.getString(R.string.ugc_submit))
        Launcher.awaitSettled()

        val kept = ShopServer.state.reviews.single { it.reviewId == 79001 }
        assertEquals("$COMMENT Still going strong.", kept.comments)
        assertTrue(kept.pending)
    }

    /** A review awaiting approval is counted in the pending section, whose link opens the pending reviews, and its card the review. */
    @Test
    fun theReviewAwaitingApprovalOpensInThePendingReviews() {
        val (activity, screen) = openPurchases(ownReview(pending = true))
        screen.requireView().tap(activity.getString(UgcStringResources.ugc_review_container_pending_review_seemore_linktext))
        val pending = Launcher.awaitScreen<PendingReviewsFragment>(activity)
        val reviewed = ShopServer.state.product("EZD1010")!!.name
        val shown = Launcher.awaitShown(pending.requireView(), listOf(reviewed))
        assertTrue("shown: $shown", reviewed in shown)

        pending.requireView().tap(reviewed)
        val review = Launcher.awaitScreen<ReviewDisplayFragment>(activity)
        val reviewShown = Launcher.awaitShown(review.requireView(), listOf(COMMENT))
        assertTrue("shown: $reviewShown", COMMENT in reviewShown)
    }

    private fun ownReview(pending: Boolean): () -> Unit = {
        ShopServer.state.reviews = ShopServer.state.reviews + Review().also {
            it.reviewId = 79001; it.sku = "EZD1010"; it.rating = 4; it.date = "12/05/2026"; it.comments = COMMENT
            it.customerId = ShopServer.state.customer.customerId; it.pending = pending
        }
    }

    /** Signs in, switches the impact stats test on, and opens "Write a Review" after [before] has run on the stand-in. */
    private fun openPurchases(before: () -> Unit = {}): Pair<MainActivity, ReviewPurchasesFragment> {
        val (activity, account) = AccountTab.openSignedIn()
        before()
        // As the Libra debug screen does: the started app's own repository overrides the test's assignment.
        val component = MainApplication.appComponent!!
        val libra = component.javaClass.getDeclaredField("provideLibraRepositoryProvider").apply { isAccessible = true }
            .get(component) as Provider<*>
        (libra.get() as LibraRepository).setTestEnabled(ImpactStatsTest(), true)
        Launcher.awaitShown(account.requireView(), listOf(activity.getString(R.string.account_write_a_review)))
        account.requireView().tap(activity.getString(R.string.account_write_a_review))
        val screen = Launcher.awaitScreen<ReviewPurchasesFragment>(activity)
        Launcher.awaitSettled()
        return activity to screen
    }

    private companion object {
        const val COMMENT = "Holds heat evenly for slow braises."
    }
}
