/*
 * Gson model of service class content: a list of value proposition strings, plus FAQs read from
 * the faqs key into warrantyFaqs.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ServiceClassContent: BrowseSimpleResponse, Serializable {

    @SerializedName("value_props")
    var valueProps: List<String>? = null

    @SerializedName("faqs")
    var warrantyFaqs: List<WarrantyFaq>? = null
}
