package com.eldaza.giftcardredemption

import com.eldaza.giftcardredemption.network.response.GiftCardCodeResponse
import com.eldaza.giftcardredemption.network.response.GiftCardHelpResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service interface of gift card redemption: the help photo of where a card's code is, and a code's redemption.
 */
interface GiftCardRedemptionRequests {

    @GET("/v/account/giftcards/redeem_help")
    fun getGiftCardHelpPhoto(): Observable<WFResponse<GiftCardHelpResponse>>

    @FormUrlEncoded
    @POST("/v/account/giftcards/redeem")
    fun submitGiftCardCode(@Field("code") code: String): Observable<WFResponse<GiftCardCodeResponse>>
}
