/*
 * Extends CountViewModel with a click handler that passes the action straight to its listener.
 */
package app.promo.viewmodel

import android.view.View
import app.brick3.CountViewModel
import app.ui.model.CountModel

class ActionViewModel(dataModel: CountModel, private val interactions: ActionListener) : CountViewModel(dataModel) {

    fun onActionClicked(view: View) {
        interactions.onAction()
    }

    interface ActionListener {
        fun onAction()
    }
}
