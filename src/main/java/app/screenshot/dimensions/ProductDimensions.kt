package app.screenshot.dimensions

import app.melvolix.model.ProductInfo

/**
 * Size along three axes; the ProductInfo constructor stores the product's dimZ as dimY and its
 * dimY as dimZ.
 */
data class ProductDimensions(val dimX: Float, val dimY: Float, val dimZ: Float) {

    /**
     * All-zero size, without the 0.25f fallbacks of the ProductInfo constructor.
     */
    constructor() : this(0f, 0f, 0f)

    // A zero dimX or dimY of the product falls back to 0.25f.
    constructor(vm: ProductInfo) : this(if (vm.dimX != 0f) vm.dimX else 0.25f, vm.dimZ, if (vm.dimY != 0f) vm.dimY else 0.25f)
}
