/*
 * Groups optional banners, a BelviVia and an ObveZaContainer; the last two also accept the keys
 * flash_deals and sales_hub, and there is no equals override, so instances compare by identity.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.ObveZaContainer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Promotions(
        @SerializedName("banners")
        var banners: List<Banner>? = null,

        @SerializedName(value = "belviVia", alternate = ["flash_deals"])
        var belviVia: BelviVia? = null,

        @SerializedName(value = "obveZa", alternate = ["sales_hub"])
        var obveZa: ObveZaContainer? = null
) : BrowseSimpleResponse, Serializable
