/*
 * Carries one nullable flag, isAdminOnly, which stays null when the key is absent.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

data class WFProductRestrictions(
    var isAdminOnly: Boolean? = null
) : BrowseSimpleResponse, Serializable
