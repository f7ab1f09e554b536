package app.pdp.highlights

import app.pdp.model.PdpRalleBexModule
import d.a.z.optional.Optional

/**
 *  Data model for the PDP highlights section. The highlights are retrieved from
 *  the product data; only the first media content block is taken.
 */
data class PDPHighlightsDataModel(
    val pageType: String,
    val firstRalleBexModuleMediaContentBlock: Optional<PdpRalleBexModule.MediaContentBlock>
)
