/*
 * A view model with no data of its own, backed by an empty anonymous `BaseDataModel`.
 */
package app.ui.click2

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

open class PlaceholderCardPresenter : BaseViewModel<BaseDataModel>(object : BaseDataModel() {
})
