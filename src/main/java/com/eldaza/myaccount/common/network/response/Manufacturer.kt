/*
 * Gson model holding a manufacturer's name; @JvmField exposes name to Java as a public mutable
 * field with no getter or setter.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Manufacturer : BrowseSimpleResponse, Serializable {

    @JvmField
    @SerializedName("name")
    var name: String? = null
}
