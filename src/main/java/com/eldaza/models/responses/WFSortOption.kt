package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

/**
 * The sort applied to a browse result.
 */
class WFSortOption : BrowseSimpleResponse, Serializable
