/*
 * Presenter for the XR screen: user messages, cart snackbar, and product data.
 */
package app.melvolix.model

import app.mvp.ViperPresenter

interface XrPresenter : ViperPresenter<XrView, XrViewState> {
    fun showMessage(message: String)
    fun showErrorDialog()
    fun showAddToCartSnackbar()
    fun hideAddToCartSnackbar()

    var melvoLix3dDataModel: ProductInfo?
}
