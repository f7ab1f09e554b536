/*
 * Holds the title, message, button labels and input hint for a text-entry dialog, as an
 * overridable BaseDataModel.
 */
package ui.textdialog.model

import app.databinding26.model.BaseDataModel

open class TextDialogModel(
    open val title: String,
    open val message: String,
    open val okText: String,
    open val cancelText: String,
    open val hint: String
) : BaseDataModel()
