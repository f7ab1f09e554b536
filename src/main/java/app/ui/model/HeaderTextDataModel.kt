package app.ui.model

import android.content.res.Resources
import androidx.annotation.StringRes
import app.databinding26.model.BaseDataModel

/**
 * Data of a plain text header row; the text is shown as given.
 */
open class HeaderTextDataModel(val text: String) : BaseDataModel() {
    constructor(resources: Resources, @StringRes textRes: Int) : this(resources.getString(textRes))

    /** With a float that no reader of the header takes (the product page presenter passes 0). */
    constructor(resources: Resources, @StringRes textRes: Int, @Suppress("UNUSED_PARAMETER") value: Float) :
        this(resources, textRes)
}
