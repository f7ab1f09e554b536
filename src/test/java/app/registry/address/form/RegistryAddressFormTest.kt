package app.registry.address.form

import android.app.Application
import android.view.View
import app.datepicker.DatePickerDialogFragment
import app.registry.address.AddressForm
import app.registry.address.RegistryAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The registry address form's save: an empty required field keeps it from saving; a filled current address saves;
 * a future address saves only once its starting date is picked, the date picker showing an error until then.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistryAddressFormTest {

    private var saves = 0

    private fun form(type: AddressForm.AddressType): RegistryAddressPresenter {
        val states = listOf(RegistryAddress.StateModel(22, "MA", "Massachusetts"))
        val opened = RegistryAddress.create(9104, states, type, null, null)
        val interactions = object : RegistryAddressPresenter.Interactions {
            override fun save() { saves++ }
            override fun cancel() = Unit
            override fun openDatePicker(calendar: Calendar, dateListener: DatePickerDialogFragment.DateListener) = Unit
        }
        return RegistryAddressPresenter(AddressForm(type), opened, RuntimeEnvironment.getApplication().resources, interactions)
    }

    private fun RegistryAddressPresenter.fill() {
        listOf(fullNameTextInput, address1TextInput, cityTextInput, zipTextInput, phoneTextInput).forEach { it.text = "x" }
        stateDropDownInput.selectedItem = "MA"
    }

    private fun RegistryAddressPresenter.save() =
        createSaveButton().onClick!!.invoke(View(RuntimeEnvironment.getApplication()))

    @Test
    fun aCurrentAddressSavesOnceItsRequiredFieldsAreFilled() {
        val current = form(AddressForm.AddressType.Current)
        current.save()
        assertEquals(0, saves)
        current.fill()
        current.save()
        assertEquals(listOf(1, "MA"), listOf(saves, current.dataModel.state?.shortName))
    }

    @Test
    fun aFutureAddressSavesOnlyWithAStartingDate() {
        val future = form(AddressForm.AddressType.Future)
        future.fill()
        future.save()
        assertEquals(0, saves)
        assertTrue(future.datePickerInput.isInErrorMode)
        future.onDateSelected(2027, 5, 1)
        future.save()
        assertEquals(listOf(1, "6/1/2027"), listOf(saves, future.datePickerInput.date))
    }
}
