/*
 * List of extra tags, exposed to Java as a public field by @JvmField.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class WFProductExtraItem : BrowseSimpleResponse, Serializable {
    @JvmField
    var tags: List<WFProductExtraTag>? = null

}
