/*
 * Holds applied and enabled flags; the action label is remove when applied and apply otherwise,
 * recomputed on each access.
 */
package app.basket.shipments

import androidx.annotation.StringRes
import app.basket.R
import app.databinding26.model.BaseDataModel

data class TitleAndActionDataModel(val isApplied: Boolean = false,
                                   val isEnabled: Boolean = true) : BaseDataModel()
{

    val actionTextResource: Int
        @StringRes
        get() = if (isApplied) R.string.cart_remove else R.string.cart_apply
}
