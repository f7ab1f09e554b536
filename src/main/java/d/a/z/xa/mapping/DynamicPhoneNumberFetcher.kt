/*
 * Requests a product's dynamic phone number and wraps the reply in a DataResponse, keyed by its
 * params.
 */
package d.a.z.xa.mapping

import com.eldaza.models.responses.WFDynamicPhoneNumber
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests

import app.data.request.DataResponse
import app.data.request.DataRequest
import pdp.concierge.model.FetchDynamicPhoneNumberParams

internal class DynamicPhoneNumberFetcher(private val productAndPdpRequests: ProductAndPdpRequests) :
    DataRequest<FetchDynamicPhoneNumberParams, WFResponse<WFDynamicPhoneNumber>> {

    /**
     * Class name plus the params' hashCode; equal params, being a data class, yield equal keys.
     */
    override fun buildKey(param: FetchDynamicPhoneNumberParams): String =
        DynamicPhoneNumberFetcher::class.java.simpleName + param.hashCode()

    /**
     * singleOrError fails the request when the call emits nothing or more than one value.
     */
    override fun fetch(param: FetchDynamicPhoneNumberParams) =
        productAndPdpRequests.getDynamicPhoneNumber(
            // Dynamic phone number source for the PDP body.
            "pdp_body",
            param.marketingId,
            param.sku,
            param.masterClassId
        ).singleOrError().map { DataResponse(it) }
}
