/*
 * Declares an empty BaseDataModel subclass that carries no data of its own.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel

class CartDataModelPlaceholder : BaseDataModel()
