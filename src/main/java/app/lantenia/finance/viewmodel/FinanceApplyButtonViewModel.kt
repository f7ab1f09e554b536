/*
 * Forwards an apply button click to the ApplyInteractions callback and ignores the clicked view;
 * its base model is an empty anonymous BaseDataModel.
 */
package app.lantenia.finance.viewmodel

import android.view.View
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

open class FinanceApplyButtonViewModel(
    private val interactions: ApplyInteractions
) : BaseViewModel<BaseDataModel>(object:BaseDataModel(){}) {

    fun onApplyClicked(view: View) {
        interactions.onApply()
    }

    interface ApplyInteractions {
        fun onApply()
    }
}
