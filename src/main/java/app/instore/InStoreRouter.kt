/*
 * Navigation the interactor triggers after tracking a tap or checking the stored timestamp.
 */
package app.instore

import app.login.email.EmailChangeListener
import app.mvp.ViperRouter

interface InStoreRouter : ViperRouter {
    fun openStoreLocation(location: String)
    fun showCustomerEmailBarcode()
    fun showLogin(listener: EmailChangeListener)
    fun showScanProductTag()
    fun showPhysicalStore()
}
