package app.pdp.assembly.holder

import com.eldaza.models.responses.WFProduct

/**
 * Holds and broadcasts a [WFProduct]
 */
class ProductHolder : ValueHolder<WFProduct>()
