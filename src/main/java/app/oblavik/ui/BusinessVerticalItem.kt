/*
 * Wraps a BusinessVertical for binding and runs the given callback on click; the clicked View is
 * ignored.
 */
package app.oblavik.ui

import android.view.View
import app.oblavik.model.BusinessVertical
import app.databinding26.base.BaseViewModel

open class BusinessVerticalItem(dataModel: BusinessVertical, private val onClickListener: () -> Unit) : BaseViewModel<BusinessVertical>(dataModel) {

    fun onItemClick(view: View) {
        onClickListener.invoke()
    }
}
