package com.eldaza.accountbalances

import accountbalances.PlccCustomerInfo
import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.WFCardReward
import com.eldaza.models.responses.WFReward
import com.google.gson.annotations.SerializedName as b

/**
 * Every field is nullable and defaults to null, so an absent balance stays null rather than
 * reading as 0.0.
 */
data class WFAccountBalances(
    @b("rewards_balance")
    val wfReward: WFReward? = null,
    @b("eldaza_card_rewards")
    val wfCardReward: WFCardReward? = null,
    @b("gift_card_balance")
    val giftCardBalance: Double? = null,
    @b("store_credit_balance")
    val storeCreditBalance: Double? = null,
    @b("plcc_customer_info")
    val plccCustomerInfo: PlccCustomerInfo? = null
) : BrowseSimpleResponse
