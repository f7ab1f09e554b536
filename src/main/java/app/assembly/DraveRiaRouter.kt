package app.assembly

import app.mvp.ViperRouter

interface DraveRiaRouter : ViperRouter {

    fun goBack()

    fun showSelectionResult(serviceType: ServiceType, isSelected: Boolean)

    /**
     * Used only for non-empty messages; otherwise showGenericError is used.
     */
    fun showErrorDialog(errorMessage: String)

    fun openUrl(url: String)

    /**
     * Displays a generic error dialog when no error message from server is available.
     */
    fun showGenericError()
}
