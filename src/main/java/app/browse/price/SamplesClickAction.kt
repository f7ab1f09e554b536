package app.browse.price

import app.browse.presenter.BrowseView3
import com.eldaza.models.responses.SamplesData

/**
 * Shows the samples link together with the price of a single sample.
 */
internal class SamplesClickAction(
    private val interactions: BrowseView3,
    private val samplesData: SamplesData,
    private val currencySymbol: String
) : () -> Unit {

    /**
     * Uses parentSku, not the item sku. The sample price is appended to the symbol without
     * priceFormatter.
     */
    override fun invoke() {
        val billablePriceString = "$currencySymbol${samplesData.singleSamplePrice}"
        interactions.showNavigationLink(samplesData.parentSku, billablePriceString)
    }
}
