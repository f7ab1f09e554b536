/*
 * Sends a zip code change for the current transaction and wraps the reply in a DataResponse. fetch
 * casts the key to the update params, calls updateZipCode and keeps exactly one emitted item.
 * singleOrError fails the Single when the source emits nothing or emits more than one item.
 */
package app.pdp.productinfo

import app.checkout.request.ZipcodeHolder as ZipCodeCityRequest
import app.data.loader.key.RequestKey
import app.data.request.DataRequest
import app.data.request.DataResponse
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFUpdateZipCodeResponse
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Single
import pdp.model.PDPProductInfoUpdateZipCodeParams as UpdateZipCodeParams

class ZipCodeUpdater(private val productAndPdpRequests: ProductAndPdpRequests, private val trackingInfo: TransactionToken) : DataRequest<RequestKey, WFResponse<WFUpdateZipCodeResponse>> {

    override fun fetch(param: RequestKey): Single<DataResponse<WFResponse<WFUpdateZipCodeResponse>>> {
        param as UpdateZipCodeParams
        return productAndPdpRequests.updateZipCode(ZipCodeCityRequest(param.zipCode), trackingInfo.transactionId)
            .singleOrError().map { DataResponse(it) }
    }

    override fun buildKey(param: RequestKey): String {
        param as UpdateZipCodeParams
        // No separator is used, so the key is the simple name followed directly by the params'
        // hash code, which may include a minus sign.
        return ZipCodeUpdater::class.java.simpleName + param.hashCode()
    }

}
