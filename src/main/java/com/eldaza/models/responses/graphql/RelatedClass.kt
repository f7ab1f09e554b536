/*
 * With no SerializedName, Gson matches the JSON key "relatedClassId"; default 0.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

data class RelatedClass(val relatedClassId: Int = 0) : BrowseSimpleResponse, Serializable
