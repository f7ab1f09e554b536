/*
 * A view model exposing a simple text model's text and a click listener for data binding. When no
 * listener is given, a no-op listener is used.
 */
package app.ui.click2

import android.view.View
import app.databinding26.base.BaseViewModel
import app.displayurl.model.SimpleTextDataModel

open class ProductCardItem : BaseViewModel<SimpleTextDataModel> {

    val text: String
    val onClickListener: View.OnClickListener

    /**
     * Clicks on items built this way do nothing.
     */
    constructor(model: SimpleTextDataModel) : this(model, NoOpClickListener())

    constructor(model: SimpleTextDataModel, clickListener: View.OnClickListener) : super(model) {
        text = model.text
        onClickListener = clickListener
    }

}
