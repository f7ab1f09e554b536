package com.eldaza.account

import app.locale.LocaleManager
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerPreferences
import com.eldaza.account.AccountTab.tap
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.changecountry.ChangeCountryFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * A country change from the account tab: personal info, its change-country row; the page lists the stores' countries,
 * and choosing Germany signs the customer out on the stand-in, saves the German store and restarts the app from its
 * launcher activity.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeCountryStartTest {

    @Test
    fun choosingACountrySignsOutSavesItsStoreAndRestarts() {
        val (activity, account) = AccountTab.openSignedIn()
        val session = CustomerPreferences(activity.application).getAuthToken()
        account.requireView().tap(activity.getString(R.string.account_personal_info))
        Launcher.awaitSettled()
        Launcher.awaitScreen<PersonalInfoFragment>(activity).requireView().tap(activity.getString(R.string.account_change_country))
        val changeCountry = Launcher.awaitScreen<ChangeCountryFragment>(activity)
        val countries = listOf(R.string.changecountry_united_states, R.string.changecountry_germany,
            R.string.changecountry_united_kingdom, R.string.changecountry_canada).map { activity.getString(it) }
        val (shown, texts) = AccountTab.awaitShownContaining(activity, countries)
        assertTrue("shown: $texts", shown)

        changeCountry.requireView().tap(activity.getString(R.string.changecountry_germany))
        Launcher.awaitSettled()

        assertFalse(ShopServer.state.sessions.containsKey(session))
        assertEquals(LocaleManager.Store.ELDAZA_DE.domain,
            AppPreferences(activity).getString(LocaleManager.SHARED_PREFERENCES_STORE_KEY))
        val restart = shadowOf(activity.application).nextStartedActivity
        assertEquals(Launcher.launcherIntent().component, restart.component)
    }
}
