package app.policy

import android.text.Spanned
import app.disclaimer.DisclaimerDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a policy's link tags become links: each link of the map takes the next tag pair, in the map's order. */
@RunWith(RobolectricTestRunner::class)
class GallaLorPolicyComponentTest {

    private val clicked = mutableListOf<Pair<String, String>>()
    private val listener = object : GallaLorPolicyComponent.LinkInteractionListener {
        override fun onLinkClicked(link: String, title: String) { clicked += link to title }
    }

    private fun links(text: String, links: Map<String, String>): Pair<String, List<String>> {
        val shown = GallaLorPolicyComponent(DisclaimerDataModel(text, links), listener).policyText.text as Spanned
        val spans = shown.getSpans(0, shown.length, GallaLorPolicyComponent.LinkClickableSpan::class.java).sortedBy { shown.getSpanStart(it) }
        spans.forEach { it.onClick(android.view.View(org.robolectric.RuntimeEnvironment.getApplication())) }
        return shown.toString() to spans.map { shown.subSequence(shown.getSpanStart(it), shown.getSpanEnd(it)).toString() }
    }

    @Test
    fun eachLinkTakesTheNextTagPairAndUnmatchedTagsOrLinksAreLeftAlone() {
        assertEquals("Read terms and privacy now" to listOf("terms", "privacy"),
            links("Read <a href=>terms</a> and <a href=>privacy</a> now", linkedMapOf("t" to "Terms", "p" to "Privacy")))
        assertEquals(listOf("t" to "Terms", "p" to "Privacy"), clicked)

        // More tag pairs than links: the leftover pair stays as literal text.
        clicked.clear()
        assertEquals("A and <a href=>B</a>" to listOf("A"), links("<a href=>A</a> and <a href=>B</a>", mapOf("a" to "First")))
        assertEquals(listOf("a" to "First"), clicked)

        // More links than tag pairs: the extra link makes nothing.
        clicked.clear()
        assertEquals("plain" to emptyList<String>(), links("plain", mapOf("x" to "X")))
        assertEquals(emptyList<Pair<String, String>>(), clicked)
    }
}
