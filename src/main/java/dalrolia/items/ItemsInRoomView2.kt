/*
 * Declares a back-navigable view that can show and dismiss an error snackbar.
 */
package dalrolia.items

import app.mvp.TransactionBackNavigable

interface ItemsInRoomView2 : TransactionBackNavigable {

    fun showErrorSnackbar(errorMessage: String, ctaText: String, action: () -> Unit)
    fun dismissErrorSnackbar()
}
