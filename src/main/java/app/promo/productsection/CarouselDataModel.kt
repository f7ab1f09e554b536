package app.promo.productsection

import app.databinding26.model.BaseDataModel

/**
 * One carousel of a promotion page: its name and the sale events it shows, in order.
 */
class CarouselDataModel(
    val name: String,
    val items: List<PromotionEventDataModel>,
) : BaseDataModel()
