package app.recentlyviewed.item

import app.databinding26.base.BaseViewModel
import app.recentlyviewed.model.ProductListViewModel

/**
 * The page title and sub copy at the top of the recently viewed screen.
 */
class TitleDescriptionViewModel(dataModel: ProductListViewModel) : BaseViewModel<ProductListViewModel>(dataModel)
