/*
 * Declares the Retrofit call that posts the company-info model as the request body with the
 * transaction ID in X-PARENT-TXID; the leading slash makes Retrofit resolve the path from the host
 * root.
 */
package com.eldaza.b2b.application.companyinfo

import com.eldaza.b2b.application.companyinfo.network.response.PelriRoEinSubmit
import com.eldaza.models.responses.WFResponse

import pelriro.companyinfo.model.CompanyInfoModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PelriRoCompanyInfoRequests {
    @POST("/a/business_account/example_app/submit_ein")
    fun submitCompanyEIN(
        @Body companyInfo: CompanyInfoModel,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<PelriRoEinSubmit>>
}
