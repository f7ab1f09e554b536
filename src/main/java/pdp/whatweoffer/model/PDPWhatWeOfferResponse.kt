/*
 * Groups what the what-we-offer section loads for a product: the product section item, optional
 * confidence value props, and the available assembly and warranty options. It also holds the
 * current assembly and warranty selections, each wrapped in a DataState.
 */
package pdp.whatweoffer.model

import app.pdp.DataState
import app.pdp.model.PdpAssembly
import app.pdp.model.PdpWarranty
import app.pdp.servicestate.PDPAssemblyServiceState as PdpAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState as PdpWarrantyState
import app.section.SectionContract
import com.eldaza.models.responses.WFConfidenceValueProps

data class PDPWhatWeOfferResponse(
    val bundle: SectionContract.SectionItem.ProductSectionItem,
    val confidenceValueProps: WFConfidenceValueProps?,
    val assembly: List<PdpAssembly>,
    val warranty: List<PdpWarranty>,
    val assemblySelection: DataState<PdpAssemblyServiceState>,
    val warrantySelection: DataState<PdpWarrantyState>
)
