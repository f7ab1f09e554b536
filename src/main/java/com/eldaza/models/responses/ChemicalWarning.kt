/*
 * Carries a warning message with an optional link, an optional message template and tagged URLs,
 * where each nested Url pairs a tag with a link.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class ChemicalWarning(
        val message: String,
        val url: String?,
        messageTemplate: String?,
        val urls: List<Url>) : BrowseSimpleResponse, Serializable {

    // The template argument is stored here.
    val messageTemplate: String? = messageTemplate

    class Url : BrowseSimpleResponse, Serializable {
        var tag: String? = null
        var url: String? = null
    }
}
