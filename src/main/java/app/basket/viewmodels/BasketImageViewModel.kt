package app.basket.viewmodels

import app.basket.shipments.BasketImageDataModel
import app.databinding26.base.BaseViewModel

/**
 * View model of one basket product image (a kit product's thumbnail); the item layout reads the
 * image through its data model.
 */
class BasketImageViewModel(dataModel: BasketImageDataModel) : BaseViewModel<BasketImageDataModel>(dataModel)
