/*
 * Provides a single error response, INSTANCE, whose title is an empty string.
 */
package com.eldaza.browse.browse.models

import com.eldaza.models.responses.browse.BrowsePHPResponse

sealed class BrowseErrorResponse : BrowsePHPResponse() {

    override val title: CharSequence = ""

    object INSTANCE : BrowseErrorResponse()
}
