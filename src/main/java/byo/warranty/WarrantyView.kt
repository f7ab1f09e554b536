/*
 * View contract: reports whether it is empty and accepts the services info view model to show.
 */
package byo.warranty

import app.mvp.TransactionBackNavigable
import d.a.services.viewmodel.ServicesInfoViewModel

interface WarrantyView : TransactionBackNavigable {
    fun isEmpty() : Boolean
    fun addText(model: ServicesInfoViewModel  )
}
