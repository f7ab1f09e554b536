package com.eldaza.registry.settings

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.registry.settings.giftoptions.GiftOptionsFragment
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
 * A registry's gift options, reached as the customer reaches them: the manage page of the customer's registry, which
 * guests can't see yet, offers to add the missing information; that opens the registry's settings, whose gift
 * options row opens the gift options with the stand-in's settings of that registry. Turning gift cards off and saving
 * changes the stand-in's registry, and the gift options opened again show it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class RegistryGiftOptionsStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private inline fun <reified T : Fragment> FragmentActivity.await(): T {
        Launcher.awaitSettled()
        return allFragments().filterIsInstance<T>().lastOrNull { it.isResumed }
            ?: throw AssertionError("${T::class.java.simpleName} not open: ${allFragments().map { it.javaClass.simpleName }}; requests: ${ShopServer.log}")
    }

    private fun giftCardToggle(options: GiftOptionsFragment, title: String): SwitchCompat {
        val shown = Launcher.awaitShown(options.requireView(), listOf(title))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains(title))
        fun find(view: android.view.View): SwitchCompat? = when (view) {
            is SwitchCompat -> view.takeIf { it.text.toString() == title }
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(options.requireView())!!
    }

    @Test
    fun giftOptionsShowAndSaveTheRegistrysSettings() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val manage = activity.await<RegistryManageFragment>()
        val addInfo = activity.getString(R.string.registry_manage_add_missing_info)
        val shown = Launcher.awaitShown(manage.requireView(), listOf(addInfo))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", shown.contains(addInfo))
        manage.requireView().tap(addInfo)

        val settings = activity.await<RegistrySettingsFragment>()
        assertEquals(9104, settings.registryId)
        val giftOptionsRow = activity.getString(R.string.registry_settings_gift_options_title)
        Launcher.awaitShown(settings.requireView(), listOf(giftOptionsRow))
        settings.requireView().tap(giftOptionsRow)

        // The stand-in's registry 9104 lets guests give gift cards.
        val title = activity.getString(R.string.registry_settings_eldaza_gift_cards_title)
        var options = activity.await<GiftOptionsFragment>()
        val toggle = giftCardToggle(options, title)
        assertTrue(toggle.isChecked)
        toggle.performClick()
        assertFalse(toggle.isChecked)
        options.requireView().tap(activity.getString(R.string.registry_settings_save))
        Launcher.awaitSettled()
        assertFalse("the gift options stay open after their save", options.isResumed)

        activity.await<RegistrySettingsFragment>().requireView().tap(giftOptionsRow)
        options = activity.await<GiftOptionsFragment>()
        assertFalse(giftCardToggle(options, title).isChecked)
    }
}
