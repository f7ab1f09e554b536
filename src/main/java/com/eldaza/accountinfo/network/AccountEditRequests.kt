package com.eldaza.accountinfo.network

import com.eldaza.models.responses.WFResponse

import app.feature.accountinfo.network.AccountEditRequest
import app.feature.accountinfo.network.AccountEditResponse

import l2.b.m_2

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit API for editing personal account info. The caller's transaction id is sent in the
 * X-PARENT-TXID header.
 */
interface AccountEditRequests {
    @POST("/v/account/personal_info/edit")
    fun accountEdit(@Body accountEditRequest: AccountEditRequest,
                    @Header("X-PARENT-TXID") transactionId: String): m_2<WFResponse<AccountEditResponse>>
}
