/*
 * Wraps one time-window option so that a click hands the wrapped data model to the Interactions
 * listener, whichever view was clicked.
 */
package app.assembly.services

import android.view.View
import app.assembly.model.AssemblyTimeWindowDataModel
import app.databinding26.base.BaseViewModel

class SimpleActionItem(dataModel: AssemblyTimeWindowDataModel,
                       private val interactions: Interactions): BaseViewModel<AssemblyTimeWindowDataModel>(dataModel) {
    fun onClick(view: View) {
        interactions.onItemSelected(dataModel)
    }

    interface Interactions {
        fun onItemSelected(item: AssemblyTimeWindowDataModel)
    }
}
