/*
 * Binds the checkout data model to BaseViewModel with no behavior of its own.
 */
package app.giftcard.options

import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardOptionsItem(giftCardOptions: GiftCardCheckoutDataModel
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptions)
