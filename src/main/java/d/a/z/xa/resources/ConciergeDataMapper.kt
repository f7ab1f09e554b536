/*
 * Builds the concierge data model from a section response, reading the phone flags from the
 * product's concierge bundle and the phone label from resources.
 */
package d.a.z.xa.resources

import android.content.res.Resources

import app.pdp.Converter2 as Converter
import app.common.optional.useOr
import app.core.pdp.concierge.R
import pdp.concierge.model.ConciergeDataModel
import pdp.concierge.model.ConciergeResponse
import app.pdp.model.PDPProductDataModel as ProductDataModel

internal class ConciergeDataMapper(private val resources: Resources) : Converter<ConciergeResponse, ConciergeDataModel> {

    override fun map(input: ConciergeResponse): ConciergeDataModel {
        // The cast throws ClassCastException unless the section item's data model is a product
        // data model.
        val productDataModel = input.bundle.dataModel as ProductDataModel
        val bundle = productDataModel.concierge
        // Both flags fall back to false through useOr.
        val showPhone = bundle.useOr(false) { it.isPhoneActive }
        val isCallNowOptionAvailable = bundle.useOr(false) { it.isPhoneConciergeAvailableNow }
        val phone = resources.getString(R.string.domain_call_now)

        return ConciergeDataModel(showPhone, isCallNowOptionAvailable, phone)
    }
}
