/*
 * View contract: four bind steps that the presenter calls in order on attach.
 */
package app.modal.sheet

import app.mvp.TransactionBackNavigable

interface ModalSheetView : TransactionBackNavigable {
    fun bindIcon()
    fun bindHeaderText()
    fun bindBodyText()
    fun bindActionButtons()
}
