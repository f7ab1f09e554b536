/*
 * Holds disclaimer text with embedded link markers and a link-to-title map.
 */
package app.evdalor.model

import app.databinding26.model.BaseDataModel

open class EvdaLorReturnsDataModel(
    val disclaimerText: String,
    val disclaimerLinks: Map<String, String>
) : BaseDataModel() {
    companion object
}
