package app.ui.model

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.databinding26.model.BaseDataModel
import com.eldaza.jossandmain.R

/**
 * A line of text with the colour resource it is drawn in. [count] holds that colour resource id;
 * readers pass it on as a colour, never as a number of items.
 */
open class CountModel @JvmOverloads constructor(
    val text: CharSequence?,
    @ColorRes val count: Int = R.color.legacy_color_black
) : BaseDataModel() {

    constructor(resources: Resources, @StringRes textRes: Int) : this(resources.getText(textRes))
}
