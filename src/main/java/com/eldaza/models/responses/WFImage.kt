/*
 * Image reference that carries only an id, which starts at zero rather than null.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class WFImage : BrowseSimpleResponse, Serializable {
    var id: Long? = 0
}
