package app.pdp.camera

import com.eldaza.models.responses.WFProduct

/**
 * The product page's current product, one for the process: a page that loads a product (the hot
 * deals page) sets it here.
 */
class PdpProductHolder private constructor() {

    private var product: WFProduct? = null

    fun setProduct(product: WFProduct) {
        this.product = product
    }

    companion object {
        private val INSTANCE = PdpProductHolder()

        @JvmStatic
        fun getInstance(): PdpProductHolder = INSTANCE
    }
}
