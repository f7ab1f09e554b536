/*
 * Read-only view model that reads count and text, converted to a String, from its CountModel on
 * every access.
 */
package app.brick3

import app.databinding26.base.BaseViewModel
import app.ui.model.CountModel

open class CountViewModel(dataModel: CountModel) : BaseViewModel<CountModel>(dataModel) {
    val count: Int
        get() = dataModel.count

    val text: String
        get() = dataModel.text.toString()
}
