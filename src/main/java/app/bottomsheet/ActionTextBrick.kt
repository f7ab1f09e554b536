/*
 * A brick view model that hands clicks on a bound view to the click listener of the wrapped action
 * text model.
 */
package app.bottomsheet

import android.view.View
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel

class ActionTextBrick(val actionTextViewModel: ActionTextViewModel) : BaseViewModel<BaseDataModel>(
    object : BaseDataModel() {}
) {
    // Does nothing when the wrapped model has no click listener.
    fun onClick(view: View) {
        actionTextViewModel.clickListener?.invoke(view)
    }
}
