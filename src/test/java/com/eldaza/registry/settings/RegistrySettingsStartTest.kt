package com.eldaza.registry.settings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.modal.sheet.ModalSheetFragment
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.registry.settings.privacy.RegistryPrivacySettingsFragment
import com.eldaza.registry.settings.shippingaddress.RegistryAddressSettingsFragment
import com.eldaza.registry.settings.shippingaddress.add.RegistryAddAddressFragment
import com.eldaza.registry.settings.weddingdetails.WeddingDetailsFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * A registry's settings screens, reached as the customer reaches them: the manage page's add-missing-info prompt
 * opens the registry's settings. Its shipping address row opens the current address the stand-in keeps for the
 * registry and the prompt to add a future one; the current address opens its edit form filled with it, offering the
 * customer's country's states, and a street changed there and saved shows when the addresses show again. Its wedding
 * details row opens the couple's names and date, and a name changed there and saved shows when they open again. Its
 * privacy row opens the registry's visibility toggles as the stand-in keeps them (private); made public and saved, the
 * stand-in's registry is public, and shows so when the privacy settings open again; deactivated there, the stand-in
 * holds it no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class RegistrySettingsStartTest {

    private fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> FragmentActivity.await(): T {
        Launcher.awaitSettled()
        return walk(supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull { it.isResumed }
            ?: throw AssertionError("${T::class.java.simpleName} not open; requests: ${ShopServer.log}")
    }

    private fun View.editText(text: String): EditText? = when (this) {
        is EditText -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText(text) }
        else -> null
    }

    /** Opens the signed-in customer's registry settings, and in them the row [row]. */
    private fun openSettingsRow(row: Int): FragmentActivity {
        val (activity, account) = AccountTab.openSignedIn()
        val registryRow = activity.getString(R.string.account_my_registry)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(registryRow)).first)
        account.requireView().tap(registryRow)
        val manage = activity.await<RegistryManageFragment>()
        val addInfo = activity.getString(R.string.registry_manage_add_missing_info)
        Launcher.awaitShown(manage.requireView(), listOf(addInfo))
        manage.requireView().tap(addInfo)
        val settings = activity.await<RegistrySettingsFragment>()
        Launcher.awaitShown(settings.requireView(), listOf(activity.getString(row)))
        settings.requireView().tap(activity.getString(row))
        return activity
    }

    @Test
    fun shippingAddressesShowTheRegistrysCurrentAddress() {
        val activity = openSettingsRow(R.string.registry_settings_shipping_address_title)
        val addresses = activity.await<RegistryAddressSettingsFragment>()
        assertEquals(9104, addresses.registryId)
        val current = "Jo Tester\n12 Harbor Street\nBoston MA 02110"
        val addFuture = activity.getString(R.string.registry_settings_shipping_add_future_address) + "\n" +
            activity.getString(R.string.registry_settings_optional_text)
        val shown = Launcher.awaitShown(addresses.requireView(), listOf(current, addFuture))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.containsAll(listOf(current, addFuture)))

        addresses.requireView().tap(current)
        val form = activity.await<RegistryAddAddressFragment>()
        val opened = form.initialStateDataModel!!
        assertEquals(listOf("12 Harbor Street", "MA", "02110"), listOf(opened.address1, opened.state?.shortName, opened.zip))
        assertEquals(listOf("MA", "NY", "WA"), opened.stateList.map { it.shortName })

        form.requireView().editText("12 Harbor Street")!!.setText("40 Elm Street")
        form.requireView().tap(activity.getString(R.string.registry_settings_save))
        val again = activity.await<RegistryAddressSettingsFragment>()
        val moved = "Jo Tester\n40 Elm Street\nBoston MA 02110"
        assertTrue("requests: ${ShopServer.log}", Launcher.awaitShown(again.requireView(), listOf(moved)).contains(moved))
    }

    @Test
    fun weddingDetailsShowAndSaveTheCouplesNames() {
        val activity = openSettingsRow(R.string.registry_settings_wedding_details_title)
        var details = activity.await<WeddingDetailsFragment>()
        assertEquals(9104, details.registryId)
        val date = activity.getString(R.string.registry_settings_wedding_date) + " 9/18/2027"
        val shown = Launcher.awaitShown(details.requireView(), listOf(date))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains(date))
        assertEquals(listOf("Jo", "Tester", "Alex", "Quinn"), listOf("Jo", "Tester", "Alex", "Quinn")
            .map { details.requireView().editText(it)?.text?.toString() })

        details.requireView().editText("Alex")!!.setText("Alexis")
        details.requireView().tap(activity.getString(R.string.registry_settings_save))
        activity.await<RegistrySettingsFragment>().requireView().tap(activity.getString(R.string.registry_settings_wedding_details_title))
        details = activity.await<WeddingDetailsFragment>()
        Launcher.awaitShown(details.requireView(), listOf(date))
        assertEquals("Alexis", details.requireView().editText("Alexis")?.text?.toString())
    }

    /** The switch of the toggle row titled [title]. */
    private fun View.toggle(title: String): SwitchCompat? {
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        return views(this).filterIsInstance<ViewGroup>().lastOrNull { row -> views(row).any { it is TextView && it !is SwitchCompat && it.text.toString() == title } && views(row).any { it is SwitchCompat } }
            ?.let { row -> views(row).filterIsInstance<SwitchCompat>().single() }
    }

    @Test
    fun privacySettingsShowAndSaveTheRegistrysVisibility() {
        val activity = openSettingsRow(R.string.registry_settings_privacy_settings_title)
        var privacy = activity.await<RegistryPrivacySettingsFragment>()
        assertEquals(9104, privacy.registryId)
        // The stand-in's registry 9104 is private, and has an address: it may be made public.
        val private = activity.getString(R.string.registry_settings_your_registry_is_private)
        val public = activity.getString(R.string.registry_settings_your_registry_is_public)
        val shown = Launcher.awaitShown(privacy.requireView(), listOf(private))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains(private))
        val toggle = privacy.requireView().toggle(private)!!
        assertFalse(toggle.isChecked)
        // The toggle's row hears the tap.
        var row: View = toggle
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertTrue(Launcher.awaitShown(privacy.requireView(), listOf(public)).contains(public))

        privacy.requireView().tap(activity.getString(R.string.registry_settings_save))
        activity.await<RegistrySettingsFragment>().requireView().tap(activity.getString(R.string.registry_settings_privacy_settings_title))
        val registry = ShopServer.state.registries.single { it.id == 9104L }
        assertEquals(listOf(true, true, true), listOf(registry.isPublic, registry.isSearchable, registry.isPublishable))
        privacy = activity.await<RegistryPrivacySettingsFragment>()
        Launcher.awaitShown(privacy.requireView(), listOf(public))
        assertTrue(privacy.requireView().toggle(public)!!.isChecked)

        // Deactivate asks first in a sheet; confirmed, the stand-in no longer holds the registry and the screen closes.
        val deactivate = activity.getString(R.string.registry_settings_deactivate_registry)
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        views(privacy.requireView()).filterIsInstance<ActionTextComponent>().single { it.isShown }.tap(deactivate)
        Launcher.awaitSettled()
        val sheet = walk(activity.supportFragmentManager.fragments).filterIsInstance<ModalSheetFragment>().single()
        sheet.requireView().findViewById<View>(R.id.confirm_button_component).tap(deactivate)
        Launcher.awaitSettled()
        assertTrue("requests: ${ShopServer.log}", ShopServer.state.registries.none { it.id == 9104L })
        assertTrue(activity.await<RegistrySettingsFragment>().isResumed && !privacy.isResumed)
    }
}
