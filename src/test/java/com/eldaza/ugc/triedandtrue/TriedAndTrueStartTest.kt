package com.eldaza.ugc.triedandtrue

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import shopserver.TriedAndTrueMembership
import java.util.concurrent.TimeUnit

/**
 * The Tried and True reviewers' programme of the United States store, reached as a member reaches it: the app starts as
 * after the country page saved that store (as `RegistryManageStartTest` does), signed in from the launcher, the account
 * tab's Tried and True row of a customer the stand-in holds as a member. The component makes TriedAndTrueFragment with
 * its navigator, presenter, interactor and repository; the page shows the stand-in's guide to a good review and its
 * questions and answers, and Join now accepts the programme's terms on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class TriedAndTrueStartTest {

    @Test
    fun theProgrammesLinkOpensItsPageForASignedInMember() {
        ShopServer.state.customer.triedAndTrue = TriedAndTrueMembership().apply { categoryId = 101 }
        val (activity, _) = AccountTab.openSignedIn()
        val link = activity.getString(R.string.base_url_dev) + "/v/product/tried_and_true/view"
        AccountTab.controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(activity, activity.javaClass.name))
        Launcher.awaitScreen<TriedAndTrueFragment>(activity)
        Launcher.awaitSettled()
        // The link's membership check and the page both come from the stand-in.
        assertTrue("requests: ${ShopServer.log}", synchronized(ShopServer.log) { ShopServer.log.any { it.endsWith("/v/product/tried_and_true/view") } })
    }

    @Test
    fun theAccountRowOpensTheProgrammeAndJoinAcceptsItsTerms() {
        ShopServer.state.customer.triedAndTrue = TriedAndTrueMembership().apply { categoryId = 101 }
        val (activity, account) = AccountTab.openSignedIn()
        val page = ShopServer.state.triedAndTruePage
        val row = activity.getString(R.string.ugc_domain_tried_and_true)
        val (rowShown, texts) = AccountTab.awaitShownContaining(activity, listOf(row))
        assertTrue("shown: $texts", rowShown)
        account.requireView().tap(row)
        val screen = Launcher.awaitScreen<TriedAndTrueFragment>(activity)
        Launcher.awaitSettled()
        // The page is a list longer than the screen: its texts are read as it scrolls down.
        val list = screen.requireView() as RecyclerView
        val shown = mutableSetOf<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            shown += Launcher.awaitShown(list, emptyList())
        }
        // The guide leads its text; its example is the stand-in's most helpful five-star review with photos.
        val example = ShopServer.state.reviews.filter { it.rating == 5 && it.photos.isNotEmpty() }.maxBy { it.helpful }
        val expected = listOf(example.comments, page.faqs.last().title, page.faqs.last().questions.first().question)
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(expected) && shown.any { it.startsWith(page.guide) })

        list.scrollToPosition(0)
        Launcher.awaitSettled()
        screen.requireView().tap(activity.getString(R.string.ugc_tried_and_true_join_now))
        Launcher.awaitSettled()
        assertTrue("requests: ${ShopServer.log}", ShopServer.state.customer.triedAndTrue!!.termsAccepted)
    }
}
