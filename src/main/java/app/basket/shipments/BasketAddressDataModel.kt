/*
 * Wraps an optional address model so it can be used as a basket data model.
 */
package app.basket.shipments

import app.addressbook.model.AddressDataModel
import app.databinding26.model.BaseDataModel

class BasketAddressDataModel(val addressDataModel: AddressDataModel?) : BaseDataModel()
