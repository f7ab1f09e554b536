/*
 * One review picture with its ids, thumbnail and any errors; every field defaults to 0 or null.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse

data class WFReviewPicture(
    val lqid: Long = 0,
    val ireid: Long = 0,
    val thumbnail: String? = null,
    val errors: List<WMFError>? = null
) : BrowseSimpleResponse
