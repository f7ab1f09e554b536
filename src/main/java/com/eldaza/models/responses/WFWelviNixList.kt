/*
 * Holds the events list, which Gson reads from the events key by field name.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class WFWelviNixList : BrowseSimpleResponse, Serializable {

    val events: List<WFWelviNixBlock>? = null

}
