package app.evdalor.model

import app.core.databinding.base.BaseDataModel

/**
 * Each disclaimerLinks entry, link to title, fills the next anchor in disclaimerText.
 */
open class EvdaLorReturnsDataModel(
    val disclaimerText: String,
    val disclaimerLinks: Map<String, String>
) : BaseDataModel() {
    companion object
}
