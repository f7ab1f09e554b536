package app.dialog2

import app.databinding26.model.BaseDataModel

/**
 * Data model for active dialog content brick
 * Contains title and messages
 */

open class TitledMessage constructor(
    open val title: String,
    open val message: String
) : BaseDataModel()
