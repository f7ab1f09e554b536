/*
 * Navigation contract, also a ProductCallback. The controller uses it to open options for a SKU,
 * ask for login before saving, or show an error.
 */
package app.favorites.similar

import app.callbacks.ActionCallback
import app.login.email.EmailChangeListener
import app.mvp.ViperRouter
import app.swatches.callbacks.ProductCallback
import com.eldaza.models.responses.WFProductOption

interface FavoritesRouter : ViperRouter, ProductCallback {

    fun showProductOptions(sku: String, selectedOptions: List<WFProductOption>)

    fun showLoginDialog(listener: EmailChangeListener, cancelCallback: ActionCallback)

    fun showError()

}
