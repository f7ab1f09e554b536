package app.deals.model

import app.databinding26.model.BaseDataModel
import app.selrevik.model.HomepageProductItem as DealProduct

/**
 * A homepage product carousel: the section's display settings (title, subtitle, click location
 * and link) and its products.
 */
open class DealProductsModel(
    val displayModel: SectionConfig,
    val homepageProducts: List<DealProduct>
) : BaseDataModel()
