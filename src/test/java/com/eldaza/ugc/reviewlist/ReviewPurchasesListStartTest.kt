package com.eldaza.ugc.reviewlist

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.eldaza.account.AccountTab
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * The purchases to review, reached from the app's review_my_purchases deeplink once the customer has signed in from
 * the launcher (the link's screens wait on the login state; the account tab's "Write a Review" row opens the same list
 * in WriteReviewStartTest). The deeplink's strategy makes ReviewPurchasesListFragment, and its cards (bound through the
 * ugc modules' binding mappers) show the stand-in customer's purchase that is not reviewed yet.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPurchasesListStartTest {

    @Test
    fun theReviewDeeplinkShowsTheUnreviewedPurchaseAsACard() {
        val context = RuntimeEnvironment.getApplication()
        val (activity, _) = AccountTab.openSignedIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://review_my_purchases")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        AccountTab.controller!!.newIntent(link)

        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        val deadline = System.currentTimeMillis() + 30_000
        var screen: ReviewPurchasesListFragment? = null
        while (screen?.view == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            screen = walk(activity.supportFragmentManager.fragments).filterIsInstance<ReviewPurchasesListFragment>().singleOrNull()
            Thread.sleep(20)
        }
        val unreviewed = ShopServer.state.product("EZD1007")!!.name
        val shown = Launcher.awaitShown(requireNotNull(screen?.view) { "the list is not shown; requests: ${ShopServer.log}" }, listOf(unreviewed))
        assertTrue("shown: $shown", unreviewed in shown)
    }
}
