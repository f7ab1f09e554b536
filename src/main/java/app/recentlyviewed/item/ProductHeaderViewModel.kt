package app.recentlyviewed.item

import app.databinding26.base.BaseViewModel
import app.recentlyviewed.model.HeaderViewModel

/**
 * A section header of the recently viewed screen (products or recent searches); the brick's layout
 * reads its text from the header model.
 */
class ProductHeaderViewModel(dataModel: HeaderViewModel) : BaseViewModel<HeaderViewModel>(dataModel)
