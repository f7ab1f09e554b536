/*
 * Carries out interactor requests on the fragment: going back, a snackbar after a service is added
 * or removed, and error dialogs. The snackbar text fills a string resource with the label for the
 * service type. The generic error dialog leaves the screen when it is confirmed or dismissed. The
 * dialog that shows a server message hides its negative button and sets no listeners, so it does
 * not navigate.
 */
package app.assembly

import android.content.res.Resources
import app.cart.dialog.CreateSnackbarConfig
import app.dialog.MessageDialogFragment
import com.eldaza.draveria.DraveRiaFragment

internal class DraveRiaRouterImpl(
    private val fragment: DraveRiaFragment,
    private val tracker: DraveRiaTracker,
    private val resources: Resources,
    private val productSku: String?
) : DraveRiaRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun showSelectionResult(serviceType: ServiceType, isSelected: Boolean) {
        // For example, selecting an INSTALLATION service fills assembly_services_added with the
        // installation label; clearing it fills assembly_services_removed instead.
        val snackbarString =
            if (isSelected) resources.getString(R.string.assembly_services_added, getServiceTypeLabel(serviceType))
            else resources.getString(R.string.assembly_services_removed, getServiceTypeLabel(serviceType))
        val snackbarConfig = CreateSnackbarConfig(snackbarString)
        fragment.getEldazaFragmentManager().showSnackbar(snackbarConfig)
    }

    override fun showErrorDialog(errorMessage: String) {
        val dialog = MessageDialogFragment.Builder(
            R.string.assembly_services_error,
            errorMessage
        )
            .hideNegative()
            .build()
        fragment.eldazaFragmentManager?.showDialogCallback(dialog)
    }

    override fun openUrl(url: String) {
        fragment.eldazaFragmentManager?.setSubtitle(url)
    }

    /**
     * Displays a generic error dialog when no error message from server is available.
     */
    override fun showGenericError() {
        val dialog = MessageDialogFragment.Builder(
            R.string.assembly_services_error,
            R.string.assembly_services_unexpected_error_occurred
        )
            .setPositiveButtonClickListener(this::onConfirmClicked)
            .setOnDismissListener(this::onDismissClicked)
            .hideNegative()
            .build()
        fragment.eldazaFragmentManager?.showDialogCallback(dialog)
    }

    private fun onConfirmClicked() {
        fragment.onBackPressed()
    }

    private fun onDismissClicked() {
        fragment.onBackPressed()
    }

    /**
     * The when covers every ServiceType, so a new enum value will not compile here until it is
     * given a label.
     */
    fun getServiceTypeLabel(serviceType: ServiceType) = when (serviceType) {
        ServiceType.ASSEMBLY -> resources.getString(R.string.assembly_services)
        ServiceType.INSTALLATION -> resources.getString(R.string.assembly_services_installation)
    }

}
