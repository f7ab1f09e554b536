/*
 * Wraps a string resource id with an optional format argument that defaults to null, as a
 * BaseDataModel.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel

class MessageDataModel(val messageResId: Int, val formatArg: String? = null) : BaseDataModel()
