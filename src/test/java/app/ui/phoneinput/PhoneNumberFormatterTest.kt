package app.ui.phoneinput

import android.app.Application
import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Phone input is rebuilt from its digits as xxx-xxx-xxxx on every change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberFormatterTest {

    private val input = TextInputEditText(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    ).also { it.addTextChangedListener(PhoneNumberFormatter(it)) }

    private fun type(text: String): String {
        input.setText(text)
        return input.text.toString()
    }

    @Test
    fun dashesFollowTheThirdAndSixthDigitOnlyOnceADigitComesAfter() {
        assertEquals("555", type("555"))
        assertEquals("555-1", type("5551"))
        assertEquals("555-123", type("555123"))
        assertEquals("555-123-4", type("5551234"))
        assertEquals("555-123-4567", type("5551234567"))
    }

    @Test
    fun otherCharactersAreDroppedAndTheCursorEndsAtTheEnd() {
        assertEquals("555-123-4567", type("(555) 123.45-67"))
        assertEquals(input.text!!.length, input.selectionStart)
        assertEquals("", type("abc"))
    }
}
