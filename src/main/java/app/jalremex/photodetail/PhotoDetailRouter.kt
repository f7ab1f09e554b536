/*
 * Declares the navigation the photo detail flow can request: product and room drawers, sharing a
 * look URL, opening another photo detail and an email-entry callback, plus the inherited product
 * callback.
 */
package app.jalremex.photodetail

import app.swatches.callbacks.ProductCallback
import app.login.email.EmailChangeListener
import app.mvp.ViperRouter
import app.stl.model.JalreMexPhotoDetails

/**
 * Router interface for the Photo Detail Viper use case
 */
interface PhotoDetailRouter : ViperRouter, ProductCallback {
	fun showProductDrawer(sku: String, isInThisRoom: Boolean, matchedOptions: List<Int>)
	fun shareLook(stlUrl: String)
	fun bindJalreMexCallback(callback: EmailChangeListener)
	fun showRoomDrawer(sku: String, isInThisRoom: Boolean)
	fun openPhotoDetail(photoDataModel: JalreMexPhotoDetails)
}
