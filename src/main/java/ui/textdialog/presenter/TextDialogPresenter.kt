/*
 * Presents a text-entry dialog: it wraps a TextDialogModel as its data model and exposes
 * Interactions callbacks for submitting text or cancelling.
 */
package ui.textdialog.presenter

import ui.textdialog.model.TextDialogModel
import app.databinding26.base.BaseViewModel

open class TextDialogPresenter(
    dataModel: TextDialogModel,
    open val interactions: Interactions,
) : BaseViewModel<TextDialogModel>(dataModel) {

    interface Interactions {
        /**
         * The text is nullable here, although TextConfirmAdapter always passes a non-null string.
         */
        fun onSubmit(text: String?)
        fun onCancel()
    }
}
