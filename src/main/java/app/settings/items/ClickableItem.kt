/*
 * Row item whose click runs the given lambda, ignoring the clicked view; visibility is exposed as
 * passed.
 */
package app.settings.items

import android.view.View
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel

class ClickableItem(private val clickListener: () -> Unit, val visibility: Int) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    fun onClick(view: View) {
        clickListener.invoke()
    }
}
