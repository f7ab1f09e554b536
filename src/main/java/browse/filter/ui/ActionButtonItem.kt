/*
 * Wraps a filter category for an action button whose single click listener, built once, passes
 * that same category to the given ActionListener.
 */
package browse.filter.ui

import android.view.View
import search.filter.model.FilterCategory
import app.databinding26.base.BaseViewModel

class ActionButtonItem(dataModel: FilterCategory, private val listener: ActionListener) :
    BaseViewModel<FilterCategory>(dataModel) {

    val onClickListener: View.OnClickListener = View.OnClickListener { listener.onAction(dataModel) }

    interface ActionListener {
        fun onAction(filterCategory: FilterCategory)
    }
}
