package app.deals.model

import app.databinding26.model.BaseDataModel

/**
 * A homepage carousel of products with an add-to-cart button: the section's display settings
 * (title, subtitle, click location and link) and its products.
 */
open class HomepageProductsModel(
    val displayModel: SectionConfig,
    val homepageProducts: List<AddToCartProductItem>
) : BaseDataModel()
