/*
 * Callbacks for a swatch list screen: clicks and selections, showing the list and the samples
 * metadata, and notice of swatches added or removed, plus back-navigation tracking.
 */
package app.product.graphql

import app.mvp.BackNavTrackable
import app.swatch.model.SwatchSkuDataModel
import com.eldaza.models.responses.SamplesMetadata

interface SwatchListView : BackNavTrackable {
    fun onSwatchClicked(swatchDataModel: SwatchSkuDataModel)
    fun onSwatchSelected(swatchDataModel: SwatchSkuDataModel)
    fun showSwatchList(list: List<SwatchSkuDataModel>)
    fun onSwatchAdded(swatchDataModel: SwatchSkuDataModel)
    fun onSwatchRemoved(swatchDataModel: SwatchSkuDataModel)
    fun showSamplesMetadata(samplesMetadata: SamplesMetadata?)
}
