package search.filter.model

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.eldaza.models.responses.WFRefineAttributes
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A range filter's low and high values are checked against each other and the attribute's bounds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RangeFilterValidationTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    private fun widthRange(): RangeFilterOption {
        val attribute = Gson().fromJson(
            """{"attribute_id":"77","name":"Width","view_style":3,"units_name":"in","options":[
               {"name":"min_val","value":10},{"name":"max_val","value":50},
               {"name":"low_val","value":10},{"name":"high_val","value":50}]}""",
            WFRefineAttributes::class.java
        )
        return RangeFilterOption(FilterCategory(attribute), attribute)
    }

    @Test
    fun lowAboveHighAndValuesOutsideTheBoundsAreRejected() {
        val lowAboveHigh = widthRange().apply { lowEditor.setFromText("60"); validateInputs(resources) }
        assertEquals("The minimum can't be larger than the maximum", lowAboveHigh.lowError)
        assertNull(lowAboveHigh.highError)

        val lowBelowMin = widthRange().apply { lowEditor.setFromText("5"); validateInputs(resources) }
        assertEquals("Enter a value between 10 and 50", lowBelowMin.lowError)

        val highBelowLow = widthRange().apply {
            lowEditor.setFromText("20")
            highEditor.setFromText("15")
            validateInputs(resources)
        }
        assertEquals("The minimum can't be larger than the maximum", highBelowLow.highError)
    }

    @Test
    fun aNarrowedRangeInsideTheBoundsPassesAndDefaultsAreNotChecked() {
        val narrowed = widthRange().apply {
            lowEditor.setFromText("20")
            highEditor.setFromText("30")
            validateInputs(resources)
        }
        assertNull(narrowed.lowError)
        assertNull(narrowed.highError)
        assertEquals(20, narrowed.lowValue)
        assertEquals(30, narrowed.highValue)

        val untouched = widthRange().apply { validateInputs(resources) }
        assertNull(untouched.lowError)
        assertNull(untouched.highError)
        assertEquals(true, untouched.isAtDefaultRange())
    }
}
