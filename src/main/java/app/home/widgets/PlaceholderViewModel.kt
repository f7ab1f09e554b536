/*
 * A view model whose data model is always null, with a protected constructor.
 */
package app.home.widgets

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

class PlaceholderViewModel protected constructor() : BaseViewModel<BaseDataModel?>(null)
