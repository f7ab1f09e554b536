package com.eldaza.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.address.databinding.AddressFormBinding
import com.eldaza.account.AccountTab.tap
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.eldaza.address.addedit.AddEditAddressFragment
import com.eldaza.eldaza.address.list.AddressesFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * An address edited from the address book: the signed-in customer taps a stored address, the address form opens
 * filled with it, a new city is typed and saved; the stand-in stores the new city and the address book shows it.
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

    private fun View.textContaining(text: String): View? = when {
        this is TextView && this.text.contains(text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textContaining(text) }
        else -> null
    }
}
