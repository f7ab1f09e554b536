/*
 * Retrofit definition of the request that fetches gift card styles.
 */
package com.eldaza.giftcard.style

import app.giftcard.metadata.StylesMetadata
import com.eldaza.giftcard.style.network.response.WFGiftcardStyles
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GiftCardStyleRequests {

    /**
     * Sends the transaction id in the X-PARENT-TXID header and the metadata as body.
     */
    @POST("/v/account/giftcards/get_styles")
    fun getGiftCardStyles(@Header("X-PARENT-TXID") transactionId: String?, @Body metadata: StylesMetadata?): Observable<WFResponse<WFGiftcardStyles>>
}
