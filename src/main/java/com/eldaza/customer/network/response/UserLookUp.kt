package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of the user lookup (POST /user/lookup): the accounts known for the email, the primary
 * email and the lookup status.
 */
class UserLookUp {

    @SerializedName("accounts")
    val accounts: List<Account> = emptyList()

    @SerializedName(value = "primaryEmail", alternate = ["primary_email"])
    val primaryEmail: String = ""

    @SerializedName("status")
    val status: String = ""

    /**
     * One account found for the looked-up email: a way the customer may sign in (an authentication factor such as
     * "sms") or a lock on the account, which the lookup's readers take as its string.
     */
    class Account {
        @SerializedName("type")
        val type: String = ""

        override fun toString(): String = type
    }
}
