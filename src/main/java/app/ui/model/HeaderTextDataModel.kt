package app.ui.model

import app.databinding26.model.BaseDataModel

/**
 * Data of a plain text header row; the text is shown as given.
 */
open class HeaderTextDataModel(val text: String) : BaseDataModel()
