package app.payment.card

import com.eldaza.models.responses.WFAddress
import com.eldaza.models.responses.WFState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card form's rules: when a field shows its error, and how the billing address reads. */
class CardFormRulesTest {

    private class Field(var valid: Boolean) : FormField {
        var error: String? = null
        lateinit var listener: (FormField.State) -> Unit
        override fun observeState(callback: (FormField.State) -> Unit) {
            listener = callback
        }
        override fun isValid() = valid
        override fun clearError() {
            error = null
        }
        override fun showError(error: String) {
            this.error = error
        }
    }

    @Test
    fun anInvalidFieldShowsItsErrorOnlyOnceItWasFocusedAndLostFocus() {
        val field = Field(valid = false)
        val validated = ValidatedField("Enter a valid card number")
        assertFalse(validated.validate())

        validated.onResult(field)
        field.listener(FormField.State(hasFocus = false, isValid = false))
        assertNull(field.error)
        field.listener(FormField.State(hasFocus = true, isValid = false))
        assertNull(field.error)
        field.listener(FormField.State(hasFocus = false, isValid = false))
        assertEquals("Enter a valid card number", field.error)
        field.listener(FormField.State(hasFocus = true, isValid = true))
        assertNull(field.error)

        assertFalse(validated.validate())
        assertEquals("Enter a valid card number", field.error)
        field.valid = true
        assertTrue(validated.validate())
        assertNull(field.error)

        validated.onCancel()
        assertFalse(validated.validate())
    }

    @Test
    fun theBillingAddressReadsNameStreetsAndCityLineAndFollowsItsAddress() {
        val address = WFAddress().apply {
            firstName = "Ada"
            address1 = "12 Elm St"
            city = "Boston"
            state = WFState().apply { shortName = "ma" }
            postalCode = "02110"
        }
        val model = BillingAddressDataModel(address, hasAvailableAddresses = true)
        assertEquals("Ada\n12 Elm St\nBoston MA 02110", model.addressText)
        assertTrue(model.hasAddress)

        var changes = 0
        model.addModelChangeListener { changes++ }
        model.address = WFAddress().apply {
            fullName = "Ada Lovelace"
            firstName = "Ignored"
            address1 = "1 Main St"
            address2 = "Apt 2"
        }
        assertEquals("Ada Lovelace\n1 Main St\nApt 2\n", model.addressText)
        assertEquals(1, changes)

        model.address = null
        assertEquals("", model.addressText)
        assertFalse(model.hasAddress)
    }
}
