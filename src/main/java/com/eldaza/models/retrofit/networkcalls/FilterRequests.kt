/*
 * Retrofit GET calls that load extra refine attributes from a caller-given URL, one as an
 * Observable and one as a Single wrapped in Response so the HTTP status stays visible.
 */
package com.eldaza.models.retrofit.networkcalls

import com.eldaza.models.responses.WFRefineAttributes
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface FilterRequests {

    @GET
    fun getMoreFilters(@Url path: String): Observable<WFResponse<WFRefineAttributes>>

    @GET
    fun getMoreFiltersSimpleRepository(@Url path: String): Single<Response<WFResponse<WFRefineAttributes>>>

}
