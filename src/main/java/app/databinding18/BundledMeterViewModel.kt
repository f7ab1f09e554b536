/*
 * Wraps a QuantityMeterDataModel as read-only meter text, applied quantity, needed quantity and
 * ornament-shop flag, each re-read from the model on every access, and forwards clicks to a
 * supplied callback.
 */
package app.databinding18

import android.view.View
import app.databinding26.model.BaseDataModel

internal class BundledMeterViewModel(
    val dataModel: QuantityMeterDataModel,
    private val onClickListener: () -> Unit
) : BaseDataModel() {

    val meterText: String
        get() = dataModel.getMeterText()

    val progress: Int
        get() = dataModel.getQuantityApplied()

    val max: Int
        get() = dataModel.getQuantityNeeded()

    val hasSurprise: Boolean
        get() = dataModel.hasOrnamentShop()

    fun handleClick(view: View) {
        onClickListener()
    }
}
