/*
 * View model for the zip code dialog that holds its data model and exposes the interactions object
 * whose methods handle a cancel and a submitted zip code.
 */
package app.modal.zipcode.presenter

import app.databinding26.base.BaseViewModel
import app.modal.zipcode.data.ZipCodeDialogData

open class ZipCodeModalPresenter(dataModel: ZipCodeDialogData, private val interactions: ZipCodeInteractions) :
    BaseViewModel<ZipCodeDialogData>(dataModel) {

    fun getInteractions(): ZipCodeInteractions {
        return interactions
    }

    interface ZipCodeInteractions {
        fun onCancel()

        fun onZipCodeSubmitted(zipCode: String)
    }
}
