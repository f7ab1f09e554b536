/*
 * Gson model for the balances in the account status response that implements BrowseSimpleResponse.
 * Each field is read from its snake_case JSON key. Every field is nullable and defaults to null,
 * so a key missing from the JSON leaves that balance null.
 */
package com.eldaza.accountbalances

import accountbalances.PlccCustomerInfo
import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.WFCardReward
import com.eldaza.models.responses.WFReward
import com.google.gson.annotations.SerializedName

data class WFAccountBalances(
    @SerializedName("rewards_balance")
    val wfReward: WFReward? = null,
    @SerializedName("eldaza_card_rewards")
    val wfCardReward: WFCardReward? = null,
    @SerializedName("gift_card_balance")
    val giftCardBalance: Double? = null,
    @SerializedName("store_credit_balance")
    val storeCreditBalance: Double? = null,
    @SerializedName("plcc_customer_info")
    val plccCustomerInfo: PlccCustomerInfo? = null
) : BrowseSimpleResponse
