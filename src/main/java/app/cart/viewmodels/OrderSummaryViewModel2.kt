/*
 * Wraps a BasketImageDataModel in BaseViewModel and adds no behaviour of its own.
 */
package app.cart.viewmodels

import app.basket.shipments.BasketImageDataModel
import app.databinding26.base.BaseViewModel

class OrderSummaryViewModel2(
    dataModel: BasketImageDataModel
) : BaseViewModel<BasketImageDataModel>(dataModel)
