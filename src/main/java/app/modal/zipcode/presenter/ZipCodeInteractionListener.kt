/*
 * Passes a zip code confirmed in the dialog to the presenter's interactions as onZipCodeSubmitted.
 */
package app.modal.zipcode.presenter

import app.dialog.dismiss.legacy.ZipCodeDialog

internal class ZipCodeInteractionListener(private val presenter: ZipCodeModalPresenter) :
    ZipCodeDialog.ZipCodeConfirmListener {

    override fun onConfirm(zipCode: String) {
        val interactions = presenter.getInteractions()
        interactions.onZipCodeSubmitted(zipCode)
    }
}
