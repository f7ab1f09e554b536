package app.pdp.assembly.holder

import app.product.model.PdpProduct

/**
 * Holds and broadcasts a list of [PdpProduct]
 */
class ServiceListHolder : ValueHolder<List<PdpProduct>>()
