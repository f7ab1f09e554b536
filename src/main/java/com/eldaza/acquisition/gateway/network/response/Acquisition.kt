/*
 * Gson response model that adds four flags to BrowseSimpleResponse. All four default to false when
 * absent, the three besides success accept either camelCase or snake_case keys, and only the
 * double-opt-in flag has a getter here.
 */
package com.eldaza.acquisition.gateway.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

open class Acquisition : BrowseSimpleResponse {

    @SerializedName("success")
    private var success: Boolean = false

    /**
     * With alternate, either spelling fills this field. If both keys appear, the one read last
     * wins.
     */
    @SerializedName("newCustomer", alternate = ["new_customer"])
    private var newCustomer: Boolean = false

    @SerializedName("isDoiConfirmed", alternate = ["is_doi_confirmed"])
    private var isDoiConfirmed: Boolean = false

    @SerializedName("invalidEmail", alternate = ["invalid_email"])
    private var invalidEmail: Boolean = false

    fun isDoiConfirmed(): Boolean = isDoiConfirmed
}
