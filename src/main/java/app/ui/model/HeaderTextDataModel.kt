package app.ui.model

import android.content.res.Resources
import androidx.annotation.StringRes
import app.databinding26.model.BaseDataModel

/**
 * Data of a plain text header row; the text is shown as given.
 */
open class HeaderTextDataModel(val text: String) : BaseDataModel() {
    constructor(resources: Resources, @StringRes textRes: Int) : this(resources.getString(textRes))
}
