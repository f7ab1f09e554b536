package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The country of a GraphQL address, with the states it lists. Entries of [states] may be null
 * where the source list had none, so positions keep lining up with it.
 */
class Country(
    @field:SerializedName("id")
    var id: Int,
    @field:SerializedName("shortName")
    var shortName: String?,
    @field:SerializedName("states")
    var states: List<State?>?
) : BrowseSimpleResponse, Serializable
