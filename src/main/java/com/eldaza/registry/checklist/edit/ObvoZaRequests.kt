package com.eldaza.registry.checklist.edit

import com.eldaza.models.responses.WFResponse
import d.a.s.y.registry.checklist.input.RegistryCategoryOverrides
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The checklist edit screen's REST save: the categories whose visibility changed, each with 1 (shown) or 0 (hidden),
 * for the signed-in customer's registry.
 */
interface ObvoZaRequests {

    @POST("/v/registry/checklist/save_custom_category_overrides")
    fun saveCustomCategoryOverrides(@Body overrides: RegistryCategoryOverrides): Observable<WFResponse<Any>>
}
