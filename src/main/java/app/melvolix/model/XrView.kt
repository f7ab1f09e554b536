/*
 * View contract for the XR screen; it gives access to its feature view, and XrPresenterImpl checks
 * isActive before each display call.
 */
package app.melvolix.model

import app.mvp.TransactionBackNavigable
import app.melvolix.core.FeatureView

interface XrView : TransactionBackNavigable {

    // Used for forwarding indirect communication onto MelvoLix
    fun getFeatureView(): FeatureView

    fun isActive(): Boolean

    fun showMessage(message: String)

    fun showErrorDialog()

    fun showAddToCartSnackbar()

    fun hideAddToCartSnackbar()

    fun hideToolbar()
}
