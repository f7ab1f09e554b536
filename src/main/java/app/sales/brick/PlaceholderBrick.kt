/*
 * Exposes a promo image data model to binding with no behavior of its own.
 */
package app.sales.brick

import app.databinding26.base.BaseViewModel
import app.promo.productsection.PromoImageDataModel

open class PlaceholderBrick(
    dataModel: PromoImageDataModel
) : BaseViewModel<PromoImageDataModel>(dataModel)
