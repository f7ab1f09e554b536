package app.pdp.camera

import com.eldaza.models.responses.WFProduct

/**
 * One process-wide instance, created lazily on first access.
 */
class PdpHelper private constructor() {

    var product: WFProduct? = null

    val defaultOptionIdx = ArrayList<Long>()

    companion object {

        /**
         * Hold a reference to the entire PDPHelper object.
         */
        @JvmStatic
        val instance: PdpHelper by lazy { PdpHelper() }
    }
}
