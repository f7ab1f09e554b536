package com.eldaza.gallalor

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.policy.GallaLorPolicyComponent
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account tab's Third Party Software row opens the about-your-app screen, injected by the application component:
 * the policies of the software the app uses, their link tags turned into links, and a link tapped opens its page
 * under the title paired with it.
 */
@RunWith(RobolectricTestRunner::class)
class GallaLorStartTest {

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thirdPartySoftwareShowsThePoliciesAndALinkOpensItsPage() {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_third_party_software))
        val screen = Launcher.awaitScreen<GallaLorFragment>(activity)
        Launcher.awaitSettled()

        val policies = texts(screen.requireView()).filter { it.text.startsWith("This app uses") }
        assertEquals(listOf(
            "This app uses Google Play Services for AR (ARCore), provided by Google LLC and governed by the Google Privacy Policy.",
            "This app uses Google Analytics, under the Google Analytics Terms of Service."), policies.map { it.text.toString() })

        val arCore = policies.first()
        val links = (arCore.text as Spanned).let { text ->
            text.getSpans(0, text.length, GallaLorPolicyComponent.LinkClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
                .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it }
        }
        assertEquals(listOf("Google Play Services for AR", "Google Privacy Policy"), links.map { it.first })

        links[1].second.onClick(arCore)
        val page = Launcher.awaitScreen<DisplayUrlFragment>(activity)
        assertEquals("Google Privacy Policy", page.title.toString())
    }
}
