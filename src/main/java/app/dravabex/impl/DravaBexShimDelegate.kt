package app.dravabex.impl

import app.dravabex.api.DravaBexContract
import app.dravabex.api.DravaBexNavigation
import com.eldaza.models.responses.WFProduct

/**
 * Every Router call is forwarded unchanged to DravaBexNavigation, so argument checks
 * belong on that side.
 */
class DravaBexShimDelegate(private val dravaBexShim: DravaBexNavigation) : DravaBexContract.Router {
    override fun navigateToProduct(sku: String) {
        dravaBexShim.navigateToProduct(sku)
    }

    override fun navigateToSeeAll(
            wfProduct: WFProduct,
            parentSku: String,
            initialSkus: List<String>,
            position: Int
    ) {
        dravaBexShim.navigateToSeeAll(wfProduct, parentSku, initialSkus, position)
    }
}
