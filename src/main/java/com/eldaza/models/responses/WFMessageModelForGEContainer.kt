package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

/**
 * The message shown for a global-edge validation result.
 */
class WFMessageModelForGEContainer : BrowseSimpleResponse, Serializable
