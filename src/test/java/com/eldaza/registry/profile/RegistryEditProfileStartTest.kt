package com.eldaza.registry.profile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * Editing a registry's profile, reached from the manage page of the registry the customer made (as
 * `RegistryManageStartTest` opens it): its header's edit profile button opens the profile edit screen, and the note
 * to guests typed there is saved on the stand-in by the save button, which closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class RegistryEditProfileStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun theProfileEditSavesTheNoteToGuests() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        Launcher.awaitSettled()
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().single()
        val edit = activity.getString(R.string.registry_common_edit_profile)
        val shown = Launcher.awaitShown(manage.requireView(), listOf(edit))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains(edit))
        manage.requireView().tap(edit)
        Launcher.awaitSettled()
        val profile = activity.allFragments().filterIsInstance<RegistryEditProfileFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", profile != null)
        val registry = ShopServer.state.registries.single { it.id == 9104L }
        // The names input shows the registry's name; the second input takes the note to guests.
        val inputs = profile!!.requireView().all().filterIsInstance<EditText>()
        assertEquals(registry.name, inputs.first().text.toString())
        inputs[1].setText("See you in June")
        profile.requireView().tap(activity.getString(R.string.registry_settings_save))
        Launcher.awaitSettled()
        assertEquals(ShopServer.log.toString(), "See you in June", registry.guestMessage)
        assertTrue(activity.allFragments().none { it is RegistryEditProfileFragment && it.isResumed })
    }
}
