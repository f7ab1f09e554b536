package app.pdp.assembly.holder

import app.pdp.model.PDPProductDataModel as ProductDataModel

/**
 * Holds and broadcasts a [ProductDataModel]
 */
class PayloadHolder : ValueHolder<ProductDataModel>()
