/*
 * Holds the starting checked state, category and optional thumbnail id for one match row.
 */
package app.evsarex.bricks.match

import app.databinding26.model.BaseDataModel

open class MatchDataModel internal constructor(
    open val isChecked: Boolean,
    open val category: String,
    open val swatchOptionThumbnailId: String?
) : BaseDataModel()
