package com.eldaza.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.address.databinding.AddressFormBinding
import app.locale.LocaleManager
import app.permission.primer.AppPreferences
import com.eldaza.account.AccountTab.tap
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.eldaza.address.addedit.AddEditAddressFragment
import com.eldaza.eldaza.address.find.FindAddressResultFragment
import com.eldaza.eldaza.address.list.AddressesFragment
import com.eldaza.eldaza.common.TestMainApplication
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * An address edited from the address book: the signed-in customer taps a stored address, the address form opens
 * filled with it, a new city is typed and saved; the stand-in stores the new city and the address book shows it. On the
 * UK store, a new address's find button looks its postcode up: the stand-in's addresses at it are listed, and the one
 * tapped fills the form.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAddressEditStartTest {

    @Test
    fun anEditedCityIsSavedOnTheServerAndShownInTheBook() {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        Launcher.awaitSettled()
        Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView().tap(activity.getString(R.string.account_edit_addresses))
        val book = Launcher.awaitScreen<AddressesFragment>(activity)
        val address = ShopServer.state.addresses.first()
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(address.address1)).first)
        // The row's formatted address holds the street with the city and postal code: a tap on it opens the form.
        var row: View? = book.requireView().textContaining(address.address1)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()

        val form = Launcher.awaitScreen<AddEditAddressFragment>(activity)
        Launcher.awaitSettled()
        val binding = DataBindingUtil.getBinding<AddressFormBinding>(form.requireView())!!
        assertEquals(address.address1, binding.address1EditText.text.toString())
        binding.cityEditText.setText("Larchmont")
        binding.saveButton.performClick()
        Launcher.awaitSettled()

        assertEquals("Larchmont", address.city)
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf("Larchmont"))
        assertTrue("shown: $texts", shown)
    }

    /** The app's process as it starts again after the country page saved the UK store (ChangeCountryStartTest). */
    class UnitedKingdomApplication : TestMainApplication() {
        override fun onCreate() {
            AppPreferences(this).putString(LocaleManager.SHARED_PREFERENCES_STORE_KEY, LocaleManager.Store.ELDAZA_CO_UK.domain, true)
            super.onCreate()
        }
    }

    @Test
    @Config(application = UnitedKingdomApplication::class)
    fun aUkPostcodeListsTheServersAddressesAndTheOneTappedFillsTheForm() {
        val (activity, account) = AccountTab.openSignedIn()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        Launcher.awaitSettled()
        Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView().tap(activity.getString(R.string.account_edit_addresses))
        val book = Launcher.awaitScreen<AddressesFragment>(activity)
        // The UK store's book lists only its countries' addresses: the stand-in's US ones leave it empty, with its add button.
        val newAddress = activity.getString(R.string.address_domain_add_address)
        val (rowShown, rows) = AccountTab.awaitShownContaining(activity, listOf(newAddress))
        assertTrue("shown: $rows", rowShown)
        book.requireView().tap(newAddress)
        val form = Launcher.awaitScreen<AddEditAddressFragment>(activity)
        Launcher.awaitSettled()
        val binding = DataBindingUtil.getBinding<AddressFormBinding>(form.requireView())!!
        assertEquals(View.VISIBLE, binding.findAddressButton.visibility)
        binding.zipCodeEditText.setText("cb21rx")
        binding.findAddressButton.performClick()

        val found = Launcher.awaitScreen<FindAddressResultFragment>(activity)
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf("3 Mill Lane Cambridge", "5 Mill Lane Cambridge"))
        assertTrue("shown: $texts", shown && texts.none { it.contains("Quay Street") })
        found.requireView().tap("5 Mill Lane Cambridge")
        Launcher.awaitSettled()
        val filled = DataBindingUtil.getBinding<AddressFormBinding>(Launcher.awaitScreen<AddEditAddressFragment>(activity).requireView())!!

        assertEquals("5 Mill Lane", filled.address1EditText.text.toString())
        assertEquals("Flat 2", filled.address2EditText.text.toString())
        assertEquals("Cambridge", filled.cityEditText.text.toString())
    }

    private fun View.textContaining(text: String): View? = when {
        this is TextView && this.text.contains(text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textContaining(text) }
        else -> null
    }
}
