/*
 * Gson model of the account status response, which maps JSON keys to fields through
 * SerializedName. Keys absent from the JSON keep the initial values, 0.0 for the two balances and
 * null for the rest, so a zero balance and a missing one look the same.
 */
package com.eldaza.accountbalances.main.network.response

import app.catalog.models.BrowseSimpleResponse
import app.accountbalances.main.plcc.WFPlccCustomerInfo as PlccCustomerInfo
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.WFCardReward
import com.eldaza.models.responses.WFReward

class WFAccountBalances : BrowseSimpleResponse {
    @SerializedName("schema_id") private val schemaId: String? = null
    @SerializedName("gift_card_balance") val giftCardBalance: Double = 0.0
    @SerializedName("store_credit_balance") val storeCreditBalance: Double = 0.0
    @SerializedName("rewards_balance") val wfReward: WFReward? = null
    @SerializedName("plcc_customer_info") val plccCustomerInfo: PlccCustomerInfo? = null
    @SerializedName("eldaza_card_rewards") val wfCardReward: WFCardReward? = null
}
