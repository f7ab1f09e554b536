/*
 * Extends the Viper presenter contract with showing and dismissing an error snackbar whose action
 * button runs a callback.
 */
package dalrolia.items

import app.mvp.ViperPresenter

interface ItemsInRoomPresenter : ViperPresenter<ItemsInRoomView2, ItemsInRoomRouter> {
    fun showErrorSnackbar(errorMessage: String, ctaText: String, action: () -> Unit)
    fun dismissErrorSnackbar()
}
