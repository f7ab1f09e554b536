/*
 * Derives a promo action's label and enabled state from whether the basket has an applied gift
 * certificate, reading it on each access: remove and enabled when applied, apply and disabled
 * otherwise.
 */
package app.basket.shipments

import androidx.annotation.StringRes
import app.basket.R
import app.databinding26.model.BaseDataModel

class PromoActionDataModel(private val basketPropertiesDataModel: BasketDataModel) : BaseDataModel()
{
    val actionTextResource: Int
        @StringRes
        get() = if (basketPropertiesDataModel.hasAppliedGiftCertificate()) R.string.cart_remove else R.string.cart_apply

    val isEnabled: Boolean
        get() = basketPropertiesDataModel.hasAppliedGiftCertificate()
}
