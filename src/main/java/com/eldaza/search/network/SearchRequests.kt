package com.eldaza.search.network

import app.search.suggestion.dto.WFSearchSuggestion
import app.search.suggestion.network.SearchSuggestion
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service of the search screen's suggestions, served by the service locator like the
 * other request services. Like the search bar's recent searches, it posts to the header
 * controller and sends the caller's transaction id as X-PARENT-TXID.
 */
interface SearchRequests {

    /**
     * Posts the typed query and the search version (the suggestion key as the body) and returns
     * the suggestions for it.
     */
    @POST("/v/header/get_search_suggestions")
    fun searchSuggestion(
        @Body searchSuggestion: SearchSuggestion,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Single<Response<WFResponse<List<WFSearchSuggestion>>>>
}
