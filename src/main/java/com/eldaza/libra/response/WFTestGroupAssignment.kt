package com.eldaza.libra.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The group of an A/B test the customer is in, and whether that group has the tested feature on.
 */
class WFTestGroupAssignment : Serializable {

    @SerializedName(value = "name", alternate = ["test_name", "testName"])
    var name: String = ""

    @SerializedName(value = "group_name", alternate = ["groupName"])
    var groupName: String? = null

    @SerializedName(value = "is_enabled", alternate = ["isEnabled", "enabled"])
    var isEnabled: Boolean = false
}
