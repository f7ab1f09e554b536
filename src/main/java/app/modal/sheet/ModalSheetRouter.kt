/*
 * Navigation contract whose only extra operation dismisses the sheet.
 */
package app.modal.sheet

import app.mvp.ViperRouter

interface ModalSheetRouter : ViperRouter {
    fun dismiss()
}
