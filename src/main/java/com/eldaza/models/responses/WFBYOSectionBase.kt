package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

/**
 * Common information of a section in the response body.
 */
interface WFBYOSectionBase: BrowseSimpleResponse, Serializable{
    val isExclusive: Boolean
        get() = false

    val selectableItems: List<WFBYOSelectableItem>

    val title: String?

    val linkName: String?

    val sectionType: String?

    val linkContent: List<String>

    val noneOptionSelected: String?
}
