/*
 * Declares the drawer's navigation: email entry, a favorites list snackbar and product details,
 * plus the product callbacks inherited from ProductCallback.
 */
package d.a.k5.photodrawer

import app.swatches.callbacks.ProductCallback
import app.login.email.EmailChangeListener
import app.mvp.ViperRouter

interface PhotoDrawerRouter : ViperRouter, ProductCallback {
    fun openJalreMexShim(callback: EmailChangeListener)
    fun showListDialog(
        imageIre: String,
        message: String,
        listName: String,
        customerId: String,
        listId: Long,
        sku: String
    )
    fun openProductDetails(sku: String)
}
