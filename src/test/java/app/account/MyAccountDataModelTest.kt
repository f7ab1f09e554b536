package app.account

import android.app.Application
import app.account.model2.MyAccountDataModel
import app.auth.model.Customer
import app.locale.LocaleManager
import app.locale.LocaleManagerImpl
import app.permission.primer.AppPreferences
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account screen's state: store flags from the locale, the debug menu and option rules, and
 * where the Tried and True membership comes from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyAccountDataModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val localeManager = LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo())

    private fun onStore(store: LocaleManager.Store) = MyAccountDataModel("", "").apply {
        localeManager.currentStore = store
        updateStoreLocale(localeManager)
    }

    @Test
    fun storeFlagsFollowTheLocale() {
        val uk = onStore(LocaleManager.Store.ELDAZA_CO_UK)
        assertTrue(uk.hasMatchingDomain())
        assertFalse(uk.isEldazaUKWithB2bUk())
        uk.enableB2bUk = true
        assertTrue(uk.isEldazaUKWithB2bUk())
        assertFalse(uk.isUSOrCA())

        assertTrue(onStore(LocaleManager.Store.ELDAZA_CA).isUSOrCA())
        assertTrue(onStore(LocaleManager.Store.ELDAZA_COM).isUSOrB2B())

        val allModern = onStore(LocaleManager.Store.ALL_MODERN)
        assertFalse(allModern.hasMatchingDomain())
        assertTrue(allModern.isAllModern())
        assertFalse(allModern.isUSOrB2B())
    }

    @Test
    fun debugOptionNeedsLoginOrB2bOnTopOfWhatTheMenuNeeds() {
        val devBuildSignedOut = MyAccountDataModel("", "", isDevBuild = true)
        assertTrue(devBuildSignedOut.updateHasDebugMenu(false))
        assertFalse(devBuildSignedOut.updateHasDebugOption(false))

        val employeeSignedIn = MyAccountDataModel("", "", isLoggedIn = true)
        assertTrue(employeeSignedIn.updateHasDebugOption(true))

        val customerSignedIn = MyAccountDataModel("", "", isLoggedIn = true)
        assertFalse(customerSignedIn.updateHasDebugMenu(false))
        assertFalse(customerSignedIn.updateHasDebugOption(false))
    }

    @Test
    fun triedAndTrueMembershipPrefersTheFreshDataThenTheCustomer() {
        val member = Customer().apply { triedAndTrue = CustomerGraphQLResponse.TriedAndTrue().apply { isTriedAndTrue = true } }
        val model = MyAccountDataModel("", "")

        model.updateTriedAndTrue(null, member)
        assertTrue(model.isMemberofTAndT)

        model.updateTriedAndTrue(WFTriedAndTrueCustomerData().apply { isCustomerTriedAndTrue = false }, member)
        assertFalse(model.isMemberofTAndT)

        model.updateTriedAndTrue(null, Customer())
        assertFalse(model.isMemberofTAndT)
    }

    @Test
    fun customerUpdateTakesNameAndEmailAndKeepsTheLoginState() {
        val model = MyAccountDataModel("", "", isLoggedIn = true)
        model.updateFromCustomer(Customer(emailAddress = "ann@example.com", firstName = "Ann"))
        assertEquals("Ann", model.name)
        assertEquals("ann@example.com", model.email)
        assertFalse(model.isB2B)
        assertTrue(model.isLoggedIn)
    }
}
