package app.account

import android.os.Looper
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import app.registry.product.RegistryModel
import com.eldaza.account.redesign.MyAccountFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account interactor's rules for what its listeners write into the screen's data model, on the
 * interactor the app builds for the account tab (signed in, no server).
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountPresenterRulesTest {

    private fun accountInteractor(): MyAccountPresenter {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.deliverFeatureToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        val main = Launcher.awaitScreen<TabbedMainFragment>(Launcher.launch().get() as MainActivity)
        main.setSelectedTab(4)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = main.childFragmentManager.findFragmentById(R.id.container) as MyAccountFragment
        // The screen's presenter holds the interactor privately; it is read here to drive its listeners.
        return MainScreenPresenter::class.java.getDeclaredField("interactor")
            .apply { isAccessible = true }.get(screen.presenter) as MyAccountPresenter
    }

    @Test
    fun listenersWriteRegistryAndToggleStateIntoTheModel() {
        val interactor = accountInteractor()

        RegistryDataListener(interactor).onRegistryLoaded(RegistryModel(42, 0L))
        assertTrue(interactor.dataModel.hasRegistry)
        assertEquals(42, interactor.dataModel.registryId)
        // A load without a registry resets the flag but keeps the stored id.
        RegistryDataListener(interactor).onRegistryLoaded(RegistryModel(0, 0L))
        assertFalse(interactor.dataModel.hasRegistry)
        assertEquals(42, interactor.dataModel.registryId)

        ModelUpdateConsumer(interactor.dataModel::hasNorvaVioInStoreEnabled, interactor).accept(true)
        assertTrue(interactor.dataModel.hasNorvaVioInStoreEnabled)
    }
}
