/*
 * Row view model with a placeholder data model; it forwards data-binding clicks to its
 * ActionRowListener and ignores the clicked view.
 */
package payments.options

import android.view.View
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

open class ActionRowViewModel(private val interactions: ActionRowListener) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    fun handleClick(view: View) {
        interactions.onClick()
    }

    interface ActionRowListener {
        fun onClick()
    }

    // Any two instances compare equal, whatever listener each holds.
    override fun equals(other: Any?): Boolean {
        return other is ActionRowViewModel
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }
}
