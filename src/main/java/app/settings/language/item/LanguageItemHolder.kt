/*
 * Binds one language item to a view and forwards its clicks to a callback, ignoring the clicked
 * view.
 */
package app.settings.language.item

import android.view.View
import app.databinding26.base.BaseViewModel
import app.settings.language.model.LanguageItem

class LanguageItemHolder(dataModel: LanguageItem, private val onClickListener: () -> Unit) : BaseViewModel<LanguageItem>(dataModel) {

    fun onItemClick(v: View) {
        onClickListener.invoke()
    }
}
