package cyletra.disclosure

import android.app.Application
import android.text.Spanned
import android.text.style.SuperscriptSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The financing offers' disclosure text: each disclosure marker in an offer's text becomes its
 * superscript number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisclosureFormatterTest {

    @Test
    fun everyMarkerBecomesItsSuperscript() {
        val text = DisclosureFormatter().formatDisclosure(
            "Pay in 12 months{DISCLOSURE_SUPERSCRIPT_1} with no fees{DISCLOSURE_SUPERSCRIPT_2}",
            mapOf("{DISCLOSURE_SUPERSCRIPT_1}" to "1", "{DISCLOSURE_SUPERSCRIPT_2}" to "2"),
            null, emptyMap(), null
        )

        assertEquals("Pay in 12 months1 with no fees2", text.toString())
        val superscripts = (text as Spanned).getSpans(0, text.length, SuperscriptSpan::class.java)
        assertEquals(2, superscripts.size)
    }
}
