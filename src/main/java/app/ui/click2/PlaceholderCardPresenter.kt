package app.ui.click2

import app.databinding26.viewmodel.BaseDataModel
import app.databinding26.viewmodel.BaseViewModel

/**
 * Each presenter gets its own empty anonymous data model, so it holds no content.
 */
open class PlaceholderCardPresenter : BaseViewModel<BaseDataModel>(object : BaseDataModel() {
})
