/*
 * Holds a phone number, a flag saying whether to display it, and a private dynamic flag that only
 * equals, hashCode and toString read. When a key is missing the defaults apply: display on, number
 * empty, dynamic off.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class WFDynamicPhoneNumber  : BrowseSimpleResponse {
    @SerializedName("is_dynamic")
    private var isDynamic: Boolean = false

    @SerializedName("should_display_dpn")
    val shouldDisplayDPN: Boolean = true

    @SerializedName("phone_number")
    val phoneNumber: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ( other !is WFDynamicPhoneNumber) return false

        if (isDynamic != other.isDynamic) return false
        if (shouldDisplayDPN != other.shouldDisplayDPN) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Each boolean counts as 1 or 0 before the 31 multiplier. For example, dynamic true,
        // display true and an empty number give (1*31+1)*31+0 = 992.
        var result = if (isDynamic) 1 else 0
        result = 31 * result + (if (shouldDisplayDPN) 1 else 0)
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return    "WFDynamicPhoneNumber(" +
                "isDynamic=$isDynamic, " +
                "shouldDisplayDPN=$shouldDisplayDPN, " +
                "phoneNumber=$phoneNumber" +
                ')'
    }


}
