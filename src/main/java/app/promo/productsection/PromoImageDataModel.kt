/*
 * Promo image values, both optional and null by default.
 */
package app.promo.productsection

import app.databinding26.model.BaseDataModel

data class PromoImageDataModel(
    val url: String? = null,
    val ireId: String? = null
) : BaseDataModel()
