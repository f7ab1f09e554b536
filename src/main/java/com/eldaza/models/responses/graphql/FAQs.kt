/*
 * Wraps the two shapes a FAQ payload can arrive in, a faq_connection page and a qaItems block, and
 * either may be absent.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FAQs : BrowseSimpleResponse, Serializable {
    @SerializedName("faq_connection")
    var faqConnection: FaqConnection? = null

    @SerializedName("qaItems")
    var qaItems: QAItems? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAQs) return false

        if (faqConnection != other.faqConnection) return false
        if (qaItems != other.qaItems) return false

        return true
    }

    /**
     * With both fields null the result is 0; with only qaItems set it is that object's own hash,
     * since the first term is 0 times 31.
     */
    override fun hashCode(): Int {
        var result = faqConnection?.hashCode() ?: 0
        result = 31 * result + (qaItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FAQs(faqConnection=$faqConnection, qaItems=$qaItems)"
    }
}
