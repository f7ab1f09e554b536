/*
 * Declares the router view that shows messages, service options and add-to-cart details and hides
 * loading. It extends the zip code dialog and router contracts.
 */
package d.a.belbetia

import android.content.res.Resources
import addtocart.ZipCodeDialogView
import app.cart.model.AddToCartDataModel
import app.mvp.ViperRouter

interface BelbeTiaView : ZipCodeDialogView, ViperRouter {

    fun showMessage(title: String?, message: String, isError: Boolean)
    fun showServiceOptions(title: String, emails: List<String>)
    fun showDetails(title: String, data: AddToCartDataModel, resources: Resources)
    fun hideLoading()
}
