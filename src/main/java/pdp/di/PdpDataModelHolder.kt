/*
 * Pairs a PdpDataStreams with a PdpSubjects in one data class, exposed as one property.
 */
package pdp.di

import app.pdp.state.mutable.PdpSubjects
import app.pdp.model.PdpDataStreams

class PdpDataModelHolder(
    val dataModel: DataModel
) {
    data class DataModel(
        val stateProduct: PdpDataStreams,
        val observableState: PdpSubjects
    )
}
