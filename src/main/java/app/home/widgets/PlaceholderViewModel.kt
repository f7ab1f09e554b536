package app.home.widgets

import app.databinding26.viewmodel.BaseDataModel
import app.databinding26.viewmodel.BaseViewModel

/**
 * Wraps no data model: BaseViewModel receives null.
 */
class PlaceholderViewModel protected constructor() : BaseViewModel<BaseDataModel?>(null)
