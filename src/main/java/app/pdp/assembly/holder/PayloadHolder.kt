package app.pdp.assembly.holder

import app.pdp.model.ProductDataModel

/**
 * Holds and broadcasts a [ProductDataModel]
 */
class PayloadHolder : ValueHolder<ProductDataModel>()
