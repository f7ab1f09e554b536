package app.ui.model

import app.databinding26.model.BaseDataModel

/**
 * Data of a tappable row or button: the text it shows and whether it reacts to taps.
 */
open class ActionButtonModel(
    val subtitle: String?,
    val isEnabled: Boolean
) : BaseDataModel()
