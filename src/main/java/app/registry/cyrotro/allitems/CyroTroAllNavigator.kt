/*
 * Carries out the CyroTro all-items screen's routing by pushing or swapping fragments through the
 * owning fragment's eldazaFragmentManager. Registry data for the back and add-gifts routes is read
 * from the interactor's registryDataModel at call time, so it reflects whatever the interactor
 * holds then. Both of those routes require the shim to be an AppNavigator. The shipping-drawer and
 * export-result routes instead do nothing when the fragment has no fragment manager.
 */
package app.registry.cyrotro.allitems

import android.content.res.Resources
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.registry.cyrotro2.CyroTroItemMarker
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem as CyroTroProductDataModel
import app.resources.R
import app.navigation.AppNavigator as CyroTroItemMarkerImpl
import com.eldaza.registry.browse.landing.RegistryBrowseLandingFragment
import com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsFragment
import com.eldaza.registry.cyrotro.orderdetail.CyroTroOrderDetailFragment
import com.eldaza.registry.settings.RegistrySettingsFragment

/**
 * Handles all navigation (within the CyroTro AllItems view) for the CyroTro
 */
internal class CyroTroAllNavigator(
    private val fragment: CyroTroAllItemsFragment,
    private val interactor: AllItemsInteractorImpl,
    private val resources: Resources,
    private val shim: CyroTroItemMarker
) : AllItemsRouter {

    override fun navigateBack() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val registryId = interactor.registryDataModel.registryId
        // the shim is expected to be the app's implementation
        shim as CyroTroItemMarkerImpl
        // Back adds the registry settings screen for the current registry id on top of the stack.
        eldazaFragmentManager.addFragment(RegistrySettingsFragment.newInstance(registryId))
    }

    override fun navigateToAddGifts() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val registryDataModel = interactor.registryDataModel
        // Throws ClassCastException if the shim is any other CyroTroItemMarker implementation.
        shim as CyroTroItemMarkerImpl
        // Replaces the current content with the browse landing screen for this registry and hands
        // it the registry's unassigned items list.
        eldazaFragmentManager.replaceContent(
            RegistryBrowseLandingFragment.create(registryDataModel.registryId, registryDataModel.unassignedItemsList), null
        )
    }

    override fun showShippingDrawer(productDataModel: CyroTroProductDataModel, listener: CyroTroNavigationListener) {
        // The let block is skipped entirely when the fragment currently has no fragment manager.
        fragment.eldazaFragmentManager?.let {
            // The toolbar title is resolved here and passed to the detail fragment together with
            // the product and the caller's listener.
            val toolbarTitle = resources.getString(R.string.registry_common_cyrotro_order_details)
            it.addFragment(CyroTroOrderDetailFragment.create(productDataModel, toolbarTitle, listener))
        }
    }

    override fun showExportResult(isSuccess: Boolean) {
        fragment.eldazaFragmentManager?.let {
            // Picks the message by outcome: for example, isSuccess = false shows the
            // download-failure string in the snackbar.
            val toastMessageId = if (isSuccess) R.string.registry_cyrotro_file_download_success else R.string.registry_cyrotro_file_download_failure
            it.showSnackbar(SnackbarConfig(resources.getString(toastMessageId)))
        }
    }

    companion object {
        private val PACKAGE_NAME = CyroTroAllNavigator::class.java.`package`?.name
        private const val TAG = "u"
        private const val FEATURE_TOGGLE_ERROR_MSG = "Failed to fetch feature toggles"
    }
}
