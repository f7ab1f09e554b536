/*
 * One selectable business vertical: its label and icon resources, its vertical id, and a mutable
 * selection flag that starts false.
 */
package app.oblavik.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.databinding26.model.BaseDataModel

open class BusinessVertical(
    @StringRes val nameRes: Int,
    val vertical: String,
    @DrawableRes val iconRes: Int
) : BaseDataModel() {
    var isSelectedVertical: Boolean = false
}
