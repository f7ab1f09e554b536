/*
 * One page of FAQ groups plus the cursor data needed to ask for the next page.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FaqConnection : BrowseSimpleResponse, Serializable {
    /**
     * Read from the "faq_group" key; each element wraps a single FAQ.
     */
    @SerializedName("faq_group")
    var qaItems: List<FaqGroup>? = null

    @SerializedName("faq_pageInfo")
    var faqPageInfo: FaqPageInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqConnection) return false

        if (qaItems != other.qaItems) return false
        if (faqPageInfo != other.faqPageInfo) return false

        return true
    }

    /**
     * List equality is ordered, so two pages holding the same FAQs in a different order compare
     * and hash differently.
     */
    override fun hashCode(): Int {
        var result = qaItems?.hashCode() ?: 0
        result = 31 * result + (faqPageInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FaqConnection(qaItems=$qaItems, faqPageInfo=$faqPageInfo)"
}
