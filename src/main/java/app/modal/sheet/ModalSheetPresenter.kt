/*
 * Presenter contract that adds the three user events to the generic ViperPresenter.
 */
package app.modal.sheet

import app.mvp.ViperPresenter

interface ModalSheetPresenter : ViperPresenter<ModalSheetView, ModalSheetRouter> {
    fun onPrimaryActionClicked()
    fun onSecondaryActionClicked()
    fun onDismiss()
}
