package app.pdp.assembly.holder

import app.product.model.PdpProduct

/**
 * Holds and broadcasts a [PdpProduct]
 */
class ServiceHolder : ValueHolder<PdpProduct>()
