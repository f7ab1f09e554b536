/*
 * Holds a gift purchaser's full name and gift message, either of which may be null.
 */
package app.registry.cyrotro2

import app.databinding26.model.BaseDataModel

data class RegistryGiftPurchaserInfoDataModel(val guestFullName: String?, val giftMessage: String?) : BaseDataModel()
